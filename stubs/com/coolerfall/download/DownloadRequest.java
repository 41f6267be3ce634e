// Stand-in for coolerfall Android-HttpDownloadManager (see DownloadManager). The builder keeps the decompiled
// one-letter names the callers use.
package com.coolerfall.download;

import java.util.concurrent.TimeUnit;

public class DownloadRequest {
    final String url;
    final int retryTime;
    final long retryIntervalMillis;
    final long progressIntervalMillis;
    final Priority priority;
    final String destinationFilePath;
    final DownloadCallback callback;

    private DownloadRequest(Builder builder) {
        url = builder.url;
        retryTime = builder.retryTime;
        retryIntervalMillis = builder.retryIntervalMillis;
        progressIntervalMillis = builder.progressIntervalMillis;
        priority = builder.priority;
        destinationFilePath = builder.destinationFilePath;
        callback = builder.callback;
    }

    public static class Builder {
        private String url;
        private int retryTime;
        private long retryIntervalMillis;
        private long progressIntervalMillis;
        private Priority priority = Priority.NORMAL;
        private String destinationFilePath;
        private DownloadCallback callback;

        /** url */
        public Builder s(String url) {
            this.url = url;
            return this;
        }

        /** retryTime: attempts after the first. */
        public Builder r(int retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        /** retryInterval */
        public Builder q(long interval, TimeUnit unit) {
            retryIntervalMillis = unit.toMillis(interval);
            return this;
        }

        /** progressInterval */
        public Builder p(long interval, TimeUnit unit) {
            progressIntervalMillis = unit.toMillis(interval);
            return this;
        }

        /** priority */
        public Builder o(Priority priority) {
            this.priority = priority;
            return this;
        }

        /** allowedNetworkTypes: not checked here. */
        public Builder k(int networkType) {
            return this;
        }

        /** destinationFilePath */
        public Builder m(String destinationFilePath) {
            this.destinationFilePath = destinationFilePath;
            return this;
        }

        /** downloadCallback */
        public Builder n(DownloadCallback callback) {
            this.callback = callback;
            return this;
        }

        /** build */
        public DownloadRequest l() {
            return new DownloadRequest(this);
        }
    }
}
