// Stand-in for coolerfall Android-HttpDownloadManager: downloads with OkHttp on a fixed pool of threads (higher
// priority first) straight to the destination file, retries, and posts every callback to the main thread.
// Builder and add keep the decompiled one-letter names the callers use.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private final OkHttpClient client;
    private final ThreadPoolExecutor executor;
    private final AtomicInteger ids = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Unlike the library, which can cancel a download by its id, this stub only queues work: once
     * added, a download runs to success or runs out of retries.
     */
    public DownloadManager(Builder builder) {
        client = builder.downloader.client;
        executor = new ThreadPoolExecutor(builder.threadPoolSize, builder.threadPoolSize, 0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>());
    }

    /** add: queues the request and returns its id (1, 2, ...). */
    public int a(DownloadRequest request) {
        int id = ids.incrementAndGet();
        executor.execute(new Task(id, request));
        return id;
    }

    private final class Task implements Runnable, Comparable<Task> {
        final int id;
        final DownloadRequest request;

        Task(int id, DownloadRequest request) {
            this.id = id;
            this.request = request;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : Integer.compare(id, other.id);
        }

        @Override
        public void run() {
            final DownloadCallback callback = request.callback;
            for (int attempt = 0; ; attempt++) {
                int statusCode = 0;
                String message;
                try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
                    statusCode = response.code();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + statusCode + " " + response.message());
                    }
                    final long total = response.body().contentLength();
                    mainHandler.post(() -> callback.onStart(id, total));
                    File destination = new File(request.destinationFilePath);
                    destination.getAbsoluteFile().getParentFile().mkdirs();
                    long written = 0, lastProgress = System.currentTimeMillis();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            written += n;
                            if (System.currentTimeMillis() - lastProgress >= request.progressIntervalMillis) {
                                lastProgress = System.currentTimeMillis();
                                final long bytesWritten = written;
                                mainHandler.post(() -> callback.onProgress(id, bytesWritten, total));
                            }
                        }
                    }
                    mainHandler.post(() -> callback.onSuccess(id, request.destinationFilePath));
                    return;
                } catch (IOException e) {
                    message = e.getMessage();
                }
                if (attempt >= request.retryTime) {
                    final int code = statusCode;
                    final String errMsg = message;
                    mainHandler.post(() -> callback.onFailure(id, code, errMsg));
                    return;
                }
                mainHandler.post(() -> callback.onRetry(id));
                try {
                    Thread.sleep(request.retryIntervalMillis);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public static class Builder {
        private OkHttpDownloader downloader;
        private int threadPoolSize = 3;

        /** context: not needed here. */
        public Builder e(Context context) {
            return this;
        }

        /** downloader */
        public Builder f(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        /** threadPoolSize */
        public Builder g(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }
    }
}
