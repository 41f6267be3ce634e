// Stand-in for coolerfall Android-HttpDownloadManager (see DownloadManager): the OkHttp client downloads go through.
package com.coolerfall.download;

import okhttp3.OkHttpClient;

public class OkHttpDownloader {
    final OkHttpClient client;

    private OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    /** create(client), under the name the callers use. */
    public static OkHttpDownloader g(OkHttpClient client) {
        return new OkHttpDownloader(client);
    }
}
