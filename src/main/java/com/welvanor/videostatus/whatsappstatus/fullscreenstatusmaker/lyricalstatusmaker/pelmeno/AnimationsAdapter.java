/*
 * Shows animation thumbnails mixed with native ad rows, and turns a thumbnail tap into either a
 * preview or a download. If the animation's folder already exists in the app files directory, its
 * file paths and fps go to the FileUtils singleton and PreviewActivity starts. Otherwise its zip
 * downloads through the shared DownloadManager behind a non-cancelable progress dialog.
 * AnimationDownloadCallback drives that dialog and, on success, calls unzipFile, which extracts
 * the archive and then opens the same preview. The tapped item waits in the animation field
 * because the callback receives only a file path.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.OkHttpDownloader;
import com.coolerfall.download.Priority;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.DiwnloadingDialogBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.NativeViewBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.StickerListItemBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;

public class AnimationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Mixed list: Animation entries bind as tappable thumbnails, NativeAdClass entries bind as ad
     * containers, and any other object is left unbound.
     */
    public ArrayList<Object> items;
    private int pos;
    /**
     * App files directory. An animation unpacks to a subfolder named after it, and its download
     * lands beside that folder as name.zip, e.g. files/neon and files/neon.zip.
     */
    public File cacheDir;
    public TextView progressText;
    public ProgressBar progressBar;
    /**
     * Item of the last tap. unzipFile reads its name and fps after the download ends, since the
     * callback gets only the zip path.
     */
    private Animation animation;
    private FrameLayout nativeAdLayout;
    private int fileDownloadingId;
    /**
     * One dialog is reused for every download. It shows the progress bar and an ad, and only code
     * closes it.
     */
    public Dialog downloadDialog;
    /**
     * Static, so each new adapter replaces the manager that every instance enqueues on.
     */
    public static DownloadManager downloadManager;
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them to
     * pick a layout.
     */
    private int AD_TYPE = 0;
    private int CONTENT_TYPE = 1;
    /**
     * Singleton that carries the chosen paths and fps to PreviewActivity, since the intents
     * started here hold no extras.
     */
    public FileUtils fileUtils;

    public AnimationsAdapter(FragmentActivity context, ArrayList<Object> data) {
        this.context = context;
        this.items = data;
        cacheDir = context.getFilesDir();
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        DownloadManager.Builder builder = new DownloadManager.Builder();
        builder.e(context);
        builder.f(OkHttpDownloader.g(new OkHttpClient.Builder().build()));
        builder.g(3);
        downloadManager = new DownloadManager(builder);
        downloadDialog = new Dialog(context);
        // Must come before setContentView, which Android requires for window features.
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DiwnloadingDialogBinding binding = DiwnloadingDialogBinding.inflate(LayoutInflater.from(context));
        downloadDialog.setContentView(binding.getRoot());
        downloadDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        downloadDialog.getWindow().setGravity(Gravity.CENTER);
        progressBar = binding.progressBar;
        // Stays indeterminate until onStart reports that the download began and switches it to
        // percentages.
        progressBar.setIndeterminate(true);
        nativeAdLayout = binding.adContainer;
        progressText = binding.progressText;
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot dismiss it; only onFailure and unzipFile close it.
        downloadDialog.setCancelable(false);
        fileUtils = FileUtils.getInstance();
        // Requests an ad for the dialog's container now, so one can already be in place when a
        // download shows the dialog.
        refreshAd(nativeAdLayout);

    }

    private void handleItemClick(ViewHolder holder, View itemView) {
        // The cast holds because the click listener is attached only in the Animation branch of
        // onBindViewHolder. The position is read at tap time, so it matches the list as it is
        // then.
        animation = (Animation) items.get(holder.getAdapterPosition());
        // The unpacked folder, not the zip, marks an animation as ready. With name neon, an
        // existing files/neon goes straight to preview; otherwise files/neon.zip is downloaded.
        if (!new File(cacheDir.getAbsolutePath() + "/" + animation.getName()).exists()) {
            pos = holder.getAdapterPosition();
            String downloadPath = animation.getAnimData();
            String filename = cacheDir.getAbsolutePath() + "/" + animation.getName() + ".zip";
            try {
                // Shown before enqueueing so the progress callbacks have a visible dialog to
                // update.
                downloadDialog.show();
                System.out.println("DKDCKDCD  " + downloadPath);
                String path = filename;
                fileDownloadingId = downloadManager.a(new DownloadRequest.Builder()
                        .s(downloadPath)
                        .r(5)
                        .q(2L, TimeUnit.SECONDS)
                        .p(1L, TimeUnit.SECONDS)
                        .o(Priority.HIGH)
                        .k(1)
                        .m(path)
                        .n(new AnimationDownloadCallback())
                        .l());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Paths to fixed file names inside the animation's folder, the same five that
            // unzipFile sets after a fresh download.
            String bgmusic = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "bgmusic.mp3";
            String json = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "anim.json";
            String coloredOverlay = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "overlay.mp4";
            String templte = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "template.txt";
            String preview = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "preview.mp4";
            Intent intent = new Intent(context, PreviewActivity.class);
            fileUtils.setBgmusicPath(bgmusic);
            fileUtils.setJsonPath(json);
            fileUtils.setTemplatePath(templte);
            fileUtils.setOverlayPath(coloredOverlay);
            fileUtils.setPreviewPath(preview);
            fileUtils.setFps(animation.getFps());
            context.startActivity(intent);
        }
    }

    /**
     * Static entry point that forwards a tap to the private handler, passing the holder whose
     * position it reads.
     */
    public static void onItemClick(AnimationsAdapter adapter, ViewHolder holder, View view) {
        adapter.handleItemClick(holder, view);
    }

    // While online, every fourth row (except the first) is an ad slot.
    @Override
    public int getItemViewType(int position) {
        // Row 0 is always content; while online, positions 4, 8, 12... report the ad type.
        // That is, every other row follows its item, as onBindViewHolder does: the ad slots that
        // PreviewAnimations added online keep the ad type if the network goes, and none appear if
        // it comes.
        if (position == 0) {
            return CONTENT_TYPE;
        } else {
            return items.get(position) instanceof NativeAdClass ? AD_TYPE : CONTENT_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad entries too, since they sit in the same list as the animations.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.items.get(position) instanceof NativeAdClass) {
            final AdViewHolder adViewHolder = (AdViewHolder) holder;
            if (isNetworkConnected()) {
                adViewHolder.adLayout.setVisibility(View.VISIBLE);
                // Every bind asks for a fresh ad for this container; refreshAd destroys the ad it
                // replaces through the view tag.
                refreshAd(adViewHolder.adLayout);
            } else {
                // Offline, the container collapses instead of keeping an old or empty ad.
                adViewHolder.adLayout.setVisibility(View.GONE);
            }
        } else if (this.items.get(position) instanceof Animation) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // A local, so binding rows during a download leaves the clicked animation in the field.
            Animation animation = (Animation) items.get(position);
            // Loads the thumbnail as a bitmap and shows the network-error drawable until it
            // arrives. DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
            // disk.
            Glide.with(context)
                    .asBitmap()
                    .load(animation.getThumbnail())
                    .placeholder(R.drawable.ic_network_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.thumbnail);
            // A new listener per bind carries the holder, so a reused holder always points at its
            // current row.
            viewHolder.thumbnail.setOnClickListener(new AdapterClickListener(this, viewHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            NativeViewBinding nativeViewBinding = NativeViewBinding.inflate(LayoutInflater.from(context));
            return new AdViewHolder(nativeViewBinding);
        } else if (viewType == CONTENT_TYPE) {
            StickerListItemBinding binding = StickerListItemBinding.inflate(LayoutInflater.from(context));
            return new ViewHolder(binding);
        }
        // Not reached, since getItemViewType returns only AD_TYPE or CONTENT_TYPE.
        return null;
    }

    /**
     * Wires the ad_unified layout's views to the ad's assets by id, then fills each one; an asset
     * the ad lacks hides its view.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // A missing body, call to action, price, store or rating turns its view INVISIBLE so
            // it keeps its space. A missing icon is set to GONE and collapses.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            // Registered last, once every asset view is set and filled.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            // Any failure here, such as a view id missing from the layout, is logged, and the ad
            // is never attached to the view.
            e.printStackTrace();
        }
    }

    /**
     * Loads one native ad, using the unit id from the native_ad string, and shows it in the given
     * container when it arrives.
     */
    private void refreshAd(FrameLayout nativeAdLayout) {
        AdLoader.Builder builder = new AdLoader.Builder(this.context, context.getString(R.string.native_ad));
        builder.forNativeAd(nativeAd -> {
            // Destroys the ad this container showed before keeping the new one; ads in other
            // containers stay.
            if (nativeAdLayout.getTag() instanceof NativeAd) {
                ((NativeAd) nativeAdLayout.getTag()).destroy();
            }
            nativeAdLayout.setTag(nativeAd);
            // Requires the adapter's context to be a PreviewAnimations activity, as the cast
            // shows.
            NativeAdView adView = (NativeAdView) ((PreviewAnimations) this.context).getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            populateUnifiedNativeAdView(nativeAd, adView);
            // Clears the previous ad view so the container holds exactly one.
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
        });
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously. The callback above runs only when an ad arrives, so a failed load
        // leaves the container as it was.
        adLoader.loadAd(adRequest);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network means offline, and a network that exists but is not yet connected also
        // counts as offline.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Extracts every entry of the zip under destination. It then dismisses the dialog, points
     * FileUtils at the tapped animation's folder, starts PreviewActivity and deletes the zip. Any
     * failure, including an entry that escapes destination, is caught below, which removes the zip
     * and the partly unpacked folder.
     */
    public void unzipFile(File zippedFile, File destination) {
        try {
            ZipInputStream zis = new ZipInputStream(
                    new BufferedInputStream(new FileInputStream(zippedFile)));
            try {
                ZipEntry ze = null;
                // One buffer is reused for all entries.
                byte[] buffer = new byte[8192];
                while ((ze = zis.getNextEntry()) != null) {
                    // Rejects entries whose path leaves destination; the IOException ends
                    // extraction through the outer catch.
                    File file = resolveEntry(destination, ze.getName());
                    // A directory entry needs itself created; a file entry needs its parent.
                    File dir = ze.isDirectory() ? file : file.getParentFile();
                    Log.d("UnZipLogs", file.getAbsolutePath() + "");
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
                        throw new FileNotFoundException("Failed to ensure " +
                                "directory: " + dir.getAbsolutePath());
                    // Directory entries carry no data to copy.
                    if (ze.isDirectory())
                        continue;
                    // An error while writing one entry is logged and ends the extraction.
                    try (FileOutputStream fout = new FileOutputStream(file)) {
                        // read returns -1 at the end of the current entry, not the end of the
                        // archive, so this loop copies exactly one entry.
                        for (int count; (count = zis.read(buffer)) != -1; ) {
                            fout.write(
                                    buffer, 0, count);
                        }
                    } catch (Exception exception) {
                        Log.d("unZipException_file__", exception + "");
                        throw exception;
                    }
                }
                // Reached only when every entry was read without a thrown exception; an outer
                // failure skips the preview.
                if (downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                // Built from the animation field, that is, the item of the last tap.
                String bgmusic = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "bgmusic.mp3";
                String json = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "anim.json";
                String coloredOverlay = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "overlay.mp4";
                String templte = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "template.txt";
                String preview = cacheDir.getAbsolutePath() + "/" + animation.getName() + "/" + "preview.mp4";
                Intent intent = new Intent(context, PreviewActivity.class);
                fileUtils.setBgmusicPath(bgmusic);
                fileUtils.setJsonPath(json);
                fileUtils.setTemplatePath(templte);
                fileUtils.setOverlayPath(coloredOverlay);
                fileUtils.setPreviewPath(preview);
                fileUtils.setFps(animation.getFps());
                context.startActivity(intent);
                // Deleted after launch; the unpacked folder left behind sends later taps straight
                // to preview.
                zippedFile.delete();
            } finally {
                zis.close();
            }
        } catch (Exception exception1) {
            Log.d("unZipException_file__", exception1 + "");
            // A broken archive closes the dialog and drops the zip and what was unpacked, so a
            // later tap downloads it again.
            downloadDialog.dismiss();
            zippedFile.delete();
            FileUtils.deleteFolder(new File(cacheDir, animation.getName()));
            Toast.makeText(context, "Download failed, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves an entry name against destination and rejects it unless its canonical path is
     * destination or lies inside it. With destination /data/files, neon/anim.json gives
     * /data/files/neon/anim.json and passes, while ../x gives /data/x and throws. The separator
     * appended to the prefix stops /data/files2/x from matching /data/files. A null destination is
     * checked against the current directory.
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

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Container that refreshAd fills with an ad view.
         */
        public FrameLayout adLayout;

        public AdViewHolder(@NonNull NativeViewBinding binding) {
            super(binding.getRoot());
            adLayout = binding.adContainer;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Thumbnail that shows the image and takes the tap.
         */
        public final ImageView thumbnail;

        public ViewHolder(@NonNull StickerListItemBinding itemView) {
            super(itemView.getRoot());
            thumbnail = itemView.thumbnail;
        }

    }

    // Shows download progress and unzips the archive once it has arrived.
    public class AnimationDownloadCallback extends DownloadCallback {
        @Override
        public void onFailure(int downloadId, int statusCode, String errMsg) {
            // Closes the dialog and tells the user. No folder was created, so a later tap starts
            // the download again.
            downloadDialog.dismiss();
            Toast.makeText(context, "Download failed, please try again", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
            // Percent of the bytes received: 512 of 2048 bytes gives 25; assumes totalBytes is not
            // zero.
            // An unknown total (0 or -1) draws no percentage.
            if (totalBytes <= 0) return;
            long progress = bytesWritten * 100 / totalBytes;
            // 100 is not drawn; the bar stays below it until unzipFile closes the dialog.
            if (progress != 100) {
                progressBar.setProgress((int) progress);
                progressText.setText((int) progress + "%");
            }
        }

        @Override
        public void onRetry(int downloadId) {
        }

        @Override
        public void onStart(int downloadId, long totalBytes) {
            // Switches from the spinner to percentages before onProgress sets values.
            progressBar.setIndeterminate(false);
        }

        @Override
        public void onSuccess(int downloadId, String filePath) {
            Log.d("unZipException_____", filePath + "");
            // Unpacks into the files directory itself. The archive must therefore hold a top
            // folder named like the animation for the folder check and the preview paths to match.
            unzipFile(new File(filePath), cacheDir);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        protected MyViewHolder() {
            super(null);
        }

    }
}
