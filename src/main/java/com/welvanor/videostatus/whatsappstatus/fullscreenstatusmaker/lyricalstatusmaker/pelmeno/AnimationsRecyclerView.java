/*
 * Adapter for animation items built on ItemAnimationsBinding, paired with a zip extractor and a
 * download callback. unzipFile writes each entry under destination after resolveEntry confirms its
 * canonical path stays inside it. It logs any failure and rethrows it to the caller instead of
 * handling it. RecyclerDownloadCallback.onSuccess calls that extractor through its recyclerView
 * field, unpacks the finished download into the folder it was saved in, and catches and logs
 * whatever goes wrong. A failed download is only logged.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.coolerfall.download.DownloadCallback;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ItemAnimationsBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AnimationsRecyclerView extends RecyclerView.Adapter {
    private int fileDownloadingId;
    private int pos;
    private boolean DOWNLOADED_ZIP;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull ItemAnimationsBinding itemView) {
            super(itemView.getRoot());
            throw null;
        }

    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with((Context) null);
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnimationsBinding interGifBinding = ItemAnimationsBinding.inflate(LayoutInflater.from(parent.getContext()));
        new ViewHolder(interGifBinding);
        throw null;
    }


    /**
     * Unlike the version in AnimationsAdapter, this touches no UI and leaves cleanup to the
     * caller; every failure propagates after being logged.
     */
    public void unzipFile(File zippedFile, File destination) throws IOException {
        // Copy buffer size in bytes, reused for every entry.
        int BUFFER = 8192;
        Log.d("UnZipLogs", destination + "");
        Log.d("UnZipLogs", zippedFile + "");
        ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zippedFile)));
        Log.d("UnZipLogs", "zis_" + zis);
        try {
            Log.d("UnZipLogs", "ze");
            ZipEntry ze = null;
            int count;
            byte[] buffer = new byte[BUFFER];
            while ((ze = zis.getNextEntry()) != null) {
                Log.d("UnZipLogs", "logtsetstst");
                // Throws for an entry whose path would leave destination, which ends the
                // extraction.
                File file = resolveEntry(destination, ze.getName());
                // A directory entry needs itself created; a file entry needs its parent folder.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                Log.d("UnZipLogs", file.getAbsolutePath() + "");
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure " +
                            "directory: " + dir.getAbsolutePath());
                if (ze.isDirectory())
                    continue;
                // The finally closes the stream even when copying this entry fails.
                // That failure ends the extraction.
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    // Stops at the end of the current entry, so each file gets only its own bytes.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(
                                buffer, 0, count);
                    }
                } catch (Exception exception) {
                    Log.d("unZipException_file__", exception + "");
                    throw exception;
                } finally {
                    fout.close();
                }

            }
        } catch (Exception exception1) {
            Log.d("unZipException_file__", exception1 + "");
            // Rethrown so the caller sees the original exception; the finally still closes the
            // archive stream.
            throw exception1;
        } finally {
            zis.close();
        }
    }

    /**
     * Same containment check as in AnimationsAdapter. The canonical entry path must equal
     * destination or start with destination plus a separator, so ../ entries and sibling folders
     * such as files2 beside files are rejected.
     */
    private static File resolveEntry(File destination, String name) throws IOException {
        String basePath = (destination != null ? destination : new File("")).getCanonicalPath();
        File file = new File(destination, name);
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return file;
    }

    public class RecyclerDownloadCallback extends DownloadCallback {
        /**
         * Must be assigned before onSuccess runs. If it is null, the resulting
         * NullPointerException is caught and logged there like an extraction failure.
         */
        public AnimationsRecyclerView recyclerView;

        @Override
        public void onFailure(int downloadId, int statusCode, String errMsg) {
            // A failed download is only logged; nothing is cleaned up or shown.
            Log.d("DowloadProgress_str", errMsg + "%");
        }

        @Override
        public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
            long progress = bytesWritten * 100 / totalBytes;
            if (progress != 100) {
                Objects.requireNonNull(recyclerView);
                new StringBuilder().append((int) progress).append("%");
                throw null;
            }
        }

        @Override
        public void onRetry(int downloadId) {

        }

        @Override
        public void onStart(int downloadId, long totalBytes) {

        }

        @SuppressLint("WrongConstant")
        @Override
        public void onSuccess(int downloadId, String filePath) {
            Log.d("unZipException_____", filePath + "");
            // Any extraction failure is logged and swallowed, leaving whatever was unpacked in
            // place.
            try {
                File file = new File(filePath);
                String path = file.getName();
                // Extracts beside the zip, in the folder it was downloaded to.
                recyclerView.unzipFile(new File(filePath), file.getParentFile());
                Toast.makeText(null, "" + path, 0).show();
            } catch (Exception exception) {
                exception.printStackTrace();
                Log.d("unZipException_____", exception + "");
            }
        }
    }

}
