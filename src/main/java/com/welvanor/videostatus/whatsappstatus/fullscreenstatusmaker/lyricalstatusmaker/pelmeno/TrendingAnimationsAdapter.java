/*
 * Shows trending animation thumbnails in a RecyclerView with native ad rows between them, and
 * turns a tap into either a preview or a download. A tapped item whose folder filesDir/<name>
 * exists goes straight to PreviewActivity. Otherwise its zip is downloaded to filesDir/<name>.zip
 * behind a non-cancelable progress dialog that DownloadProgressListener keeps updated; on success,
 * extractZipAndPreview unpacks the zip into filesDir and opens the preview. Both routes hand
 * PreviewActivity its file paths and fps through the FileUtils instance, and extraction later
 * reads the trending field that was set at tap time.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.DiwnloadingDialogBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.NativeViewBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.StickerListItemBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;

public class TrendingAnimationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Static and replaced by every new adapter, so all instances queue downloads on the manager of
     * the adapter built last.
     */
    public static DownloadManager downloadManager;
    /**
     * The app files directory: it holds both the downloaded <name>.zip and the unpacked <name>
     * folder, whose presence decides between preview and download.
     */
    public File filesDir;
    public FileUtils fileUtils;
    /**
     * Holds Trending items and NativeAdClass placeholders; a row holding anything else is left
     * unbound.
     */
    public ArrayList<Object> items;
    /**
     * One dialog serves all downloads. It is shown on tap and dismissed on download failure, after
     * extraction, or on an extraction error.
     */
    public Dialog dialog;
    public ProgressBar progressBar;
    public TextView progressText;

    private int fileDownloadingId;
    /**
     * The last tapped item. extractZipAndPreview reads its name and fps when the download ends, so
     * it must still be the item the download was for.
     */
    private Trending trending;
    /**
     * Ad slot inside the dialog, filled at construction and again each time a download starts.
     */
    private FrameLayout nativeAdLayout;
    private int pos;
    /**
     * View type codes returned by getItemViewType and mapped to holders in onCreateViewHolder.
     */
    private int AD_TYPE = 0;
    private int CONTENT_TYPE = 1;

    public final Context context;

    /**
     * The context must be a MainActivity, because refreshAd casts it when an ad arrives, and the
     * first ad load starts here. The dialog is built before refreshAd so that its ad container
     * already exists.
     */
    public TrendingAnimationsAdapter(Context context, ArrayList<Object> itemList) {
        this.context = context;
        this.items = itemList;
        filesDir = context.getFilesDir();


        new ProgressDialog(context);

        DownloadManager.Builder builder = new DownloadManager.Builder();

        builder.e(context);

        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        builder.f(OkHttpDownloader.g(builder2.build()));

        builder.g(3);
        downloadManager = new DownloadManager(builder);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DiwnloadingDialogBinding loadDialogBinding = DiwnloadingDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(loadDialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        progressBar = loadDialogBinding.progressBar;
        // Stays indeterminate until DownloadProgressListener.onStart switches it to percentages.
        progressBar.setIndeterminate(true);
        nativeAdLayout = loadDialogBinding.adContainer;
        progressText = loadDialogBinding.progressText;
        // A transparent window background lets only the inflated layout show, not the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close it; only the download and extraction paths
        // dismiss it.
        dialog.setCancelable(false);
        fileUtils = FileUtils.getInstance();

        refreshAd(nativeAdLayout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always content.
        if (position == 0) {
            return CONTENT_TYPE;
        } else {
            // every fifth row shows an ad while online
            // The view type follows the item, as onBindViewHolder does: MainActivity puts the ad
            // placeholders at 5, 10, ... when the list is made online, and the network may come or
            // go after that.
            return items.get(position) instanceof NativeAdClass ? AD_TYPE : CONTENT_TYPE;
        }


    }

    /**
     * holder1 is the position. getItemViewType chose the holder's type from the same item, so the
     * casts below match. An ad row requests a fresh ad on every bind while online and is hidden
     * when offline.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int holder1) {
        AdViewHolder adViewHolder;
        if (items.get(holder1) instanceof NativeAdClass) {
            adViewHolder = (AdViewHolder) holder;
            if (isNetworkConnected()) {
                adViewHolder.adContainer.setVisibility(View.VISIBLE);
                refreshAd(adViewHolder.adContainer);
            } else {
                adViewHolder.adContainer.setVisibility(View.GONE);
            }

        } else if (items.get(holder1) instanceof Trending) {
            // A local: only a click sets the field that extraction later reads, so rows bound
            // during a download leave it on the clicked item.
            Trending trending = (Trending) items.get(holder1);
            final ViewHolder holder2 = (ViewHolder) holder;
            RequestBuilder<?> diskCacheStrategy = Glide.with(context).asBitmap().load(trending.getThumbnail()).placeholder(R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
            diskCacheStrategy.into(holder2.thumbnail);
            // The listener keeps the holder, not the position, so onItemClick reads the row's
            // position as it is at tap time.
            holder2.thumbnail.setOnClickListener(new AdapterClickListener(this, holder2));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdViewHolder adViewHolder;
        AdViewHolder vh = null;
        if (i == AD_TYPE) {
            NativeViewBinding adNativeBinding = NativeViewBinding.inflate(LayoutInflater.from(context));
            adViewHolder = new AdViewHolder(adNativeBinding);
            vh = adViewHolder;
        } else if (i == CONTENT_TYPE) {
            StickerListItemBinding binding = StickerListItemBinding.inflate(LayoutInflater.from(context));
            return new ViewHolder(binding);
        }
        return vh;
    }

    /**
     * For an item named love, the folder filesDir/love decides the route. If it exists, the paths
     * filesDir/love/bgmusic.mp3, anim.json, overlay.mp4, template.txt and preview.mp4 go to
     * FileUtils and PreviewActivity opens. If it does not exist and the device is online, love's
     * animation data URL is downloaded to filesDir/love.zip.
     */
    private void onItemClick(ViewHolder holder, View view) {
        Intent intent;
        // Stored in the field rather than a local, so the download callbacks can still reach this
        // item.
        trending = (Trending) items.get(holder.getAdapterPosition());
        File file = new File(filesDir.getAbsolutePath() + "/" + trending.getName());
        String path;
        String json;
        String overlayPath;
        String template;
        String preview;

        // Only the folder's presence is tested; extractZipAndPreview deletes the folder again when
        // unpacking fails, so a later tap retries the download.
        if (!file.exists()) {
            pos = holder.getAdapterPosition();

            // Any exception while querying connectivity leaves isOnline false. A network that is
            // still connecting counts as online here, unlike in isNetworkConnected.
            boolean isOnline = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                        isOnline = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isOnline) {
                String url = trending.getAnimData();
                // The zip is unpacked into filesDir itself, so its entries must start with a
                // <name> folder for the preview paths to exist afterwards.
                String localFilePath = filesDir.getAbsolutePath() + "/" + trending.getName()+".zip";

                try {
                    dialog.show();
                    refreshAd(nativeAdLayout);
                    // The request builder is given the item's URL, the local zip path and a new
                    // DownloadProgressListener, whose callbacks drive the dialog and start
                    // extraction.
                    fileDownloadingId = TrendingAnimationsAdapter.downloadManager.a(new DownloadRequest.Builder()
                            .s(url)
                            .r(5)
                            .q(2, TimeUnit.SECONDS)
                            .p(1, TimeUnit.SECONDS)
                            .o(Priority.HIGH)
                            .k(1)
                            .m(localFilePath)
                            .n(new DownloadProgressListener())
                            .l());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }


            } else {
                Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }else {
            // The intent carries no extras. The paths and fps travel only through the FileUtils
            // instance, so they are set before startActivity.
            path = filesDir.getAbsolutePath()+File.separator + trending.getName() + File.separator + "bgmusic.mp3";
            json = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "anim.json";
            overlayPath = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "overlay.mp4";
            template = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "template.txt";
            preview = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "preview.mp4";
            intent = new Intent(context, PreviewActivity.class);
            fileUtils.setBgmusicPath(path);
            fileUtils.setJsonPath(json);
            fileUtils.setTemplatePath(template);
            fileUtils.setOverlayPath(overlayPath);
            fileUtils.setPreviewPath(preview);
            fileUtils.setFps(trending.getFps());
            context.startActivity(intent);
        }
    }

    /**
     * Static bridge so that AdapterClickListener, with kind 2, can reach the private instance
     * method.
     */
    public static void onItemClick(TrendingAnimationsAdapter adapter, ViewHolder holder, View view) {
        adapter.onItemClick(holder, view);
    }



    /**
     * Registers each asset view with the NativeAdView, then fills it. A null optional asset hides
     * its view: INVISIBLE keeps the view's space, except for the icon, which uses GONE. Any
     * exception, for example from an asset view missing from the layout, is logged and the ad is
     * then not attached.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        //Add the media view
        try {

            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            //Add the headline view
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

            //Add the body view
            adView.setBodyView(adView.findViewById(R.id.ad_body));

            //Add the call to action button
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

            //Add the app icon
            adView.setIconView(adView.findViewById(R.id.ad_icon));

            //Add the price
            adView.setPriceView(adView.findViewById(R.id.ad_price));

            //add star ratings
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

            //add the store
            adView.setStoreView(adView.findViewById(R.id.ad_store));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            if (nativeAd.getBody() == null){
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null){
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            //set the Native ad to the NativeAdView
            adView.setNativeAd(nativeAd);
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    /**
     * Each call builds a new loader and requests one native ad. The callback puts the ad into the
     * container given here, whether that is a row or the dialog.
     */
    private void refreshAd(FrameLayout adContainer){
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_app_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                // release the previously loaded ad before replacing it
                // (the one this container showed; ads in other containers stay)
                if (adContainer.getTag() instanceof NativeAd) {
                    ((NativeAd) adContainer.getTag()).destroy();
                }
                // The tag is how the next load into this container finds the ad to destroy.
                adContainer.setTag(unifiedNativeAd);
                // Inflated with no parent using MainActivity's inflater, which is why the context
                // must be a MainActivity.
                NativeAdView adView = (NativeAdView) ((MainActivity) context).getLayoutInflater().inflate(R.layout.big_ad, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clears the previous ad view so the container holds only one.
                adContainer.removeAllViews();
                adContainer.addView(adView);

            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * True only for a connected network; a network that is still connecting counts as offline
     * here. This check decides whether ad rows are shown.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * An inner class, so its callbacks can drive this adapter's dialog, bar and text, and call
     * extractZipAndPreview on success.
     */
    public class DownloadProgressListener extends DownloadCallback {
        public DownloadProgressListener() {
        }

        @Override
        public void onStart(int downloadId, long totalBytes) {
            // Switches the bar to percentages once the download starts.
            progressBar.setIndeterminate(false);
        }

        @Override
        public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
            // Integer percentage, for example 512 of 2048 bytes gives 25. An unknown total (0 or
            // -1) draws no percentage.
            if (totalBytes <= 0) return;
            long progress = (bytesWritten * 100) / totalBytes;
            // At 100 nothing is drawn; the bar stays at its last lower value until extraction
            // dismisses the dialog.
            if (progress != 100) {
                progressBar.setProgress((int) progress);
                progressText.setText((int) progress + "%");
            }
        }

        @Override
        public void onSuccess(int downloadId, String filePath) {
            // Unpacks into filesDir itself, the directory extractZipAndPreview builds its preview
            // paths from.
            extractZipAndPreview(new File(filePath), filesDir);
        }

        @Override
        public void onFailure(int downloadId, int statusCode, String errMsg) {
            // Only the dialog closes here. Since no item folder was unpacked, a later tap
            // downloads the zip again.
            dialog.dismiss();
            Toast.makeText(context, "Download failed, please try again", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onRetry(int downloadId) {
        }
    }


    /**
     * Unpacks every entry of the archive under targetDir. Then, only if no exception occurred, it
     * closes the dialog, sets the preview paths for the trending field's item, opens
     * PreviewActivity and deletes the zip. The paths are built from filesDir, not targetDir, so
     * they match only because onSuccess passes filesDir. Any failure goes to the final catch,
     * which cleans up.
     */
    public void extractZipAndPreview(File file, File targetDir) {
        String bgMusicPath;
        String jsonPath;
        String overlayPath;
        String templatePath;
        String previewPath;
        Intent intent;
        try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // One 8 KB buffer is reused for every entry.
            byte[] buffer = new byte[8192];
            // The trailing separator keeps a sibling such as files2 from passing the prefix test
            // below. With the target /data/files/, an entry ../x resolves to /data/x and is
            // skipped.
            String targetPath = targetDir.getCanonicalPath() + File.separator;
            while (true) {
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    break;
                }
                File outFile = new File(targetDir, entry.getName());
                // skip entries whose path would leave the target directory
                if (!outFile.getCanonicalPath().startsWith(targetPath)) {
                    continue;
                }
                // Archives may list files without their directory entries, so each file's parent
                // is created as needed; a directory entry creates itself.
                File parentFile = entry.isDirectory() ? outFile : outFile.getParentFile();
                // A directory that already exists is accepted. One that cannot be created aborts
                // the whole extraction through the outer catch.
                if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                }
                if (!entry.isDirectory()) {
                    try (FileOutputStream fileOut = new FileOutputStream(outFile)) {
                        while (true) {
                            // A return of -1 marks the end of the current entry, not of the whole
                            // archive.
                            int read = zipIn.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOut.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        // A failed file write is logged and ends the extraction.
                        e.printStackTrace();
                        throw e;
                    }
                }
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // These are the same five paths as onItemClick's cached route; they exist only if the
            // zip held a top folder named after the item.
            bgMusicPath = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "bgmusic.mp3";
            jsonPath = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "anim.json";
            overlayPath = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "overlay.mp4";
            templatePath = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "template.txt";
            previewPath = filesDir.getAbsolutePath() + File.separator + trending.getName() + File.separator + "preview.mp4";
            intent = new Intent(context, PreviewActivity.class);
            fileUtils.setBgmusicPath(bgMusicPath);
            fileUtils.setJsonPath(jsonPath);
            fileUtils.setOverlayPath(overlayPath);
            fileUtils.setTemplatePath(templatePath);
            fileUtils.setPreviewPath(previewPath);
            fileUtils.setFps(trending.getFps());
            context.startActivity(intent);
            // The zip is deleted only after the preview starts; the unpacked folder stays as the
            // cache that onItemClick checks.
            file.delete();
        } catch (Exception e2) {
            e2.printStackTrace();
            // A broken archive closes the dialog and drops the zip and what was unpacked, so a
            // later tap downloads it again.
            dialog.dismiss();
            file.delete();
            FileUtils.deleteFolder(new File(filesDir, trending.getName()));
            Toast.makeText(context, "Download failed, please try again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Holds the FrameLayout that an ad is loaded into on each bind.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;

        public AdViewHolder(@NonNull NativeViewBinding binding) {
            super(binding.getRoot());
            adContainer = binding.adContainer;
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {


        protected MyViewHolder() {
            super(null);
        }
    }

    /**
     * Holds only the thumbnail, which gets both the image and the click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public ViewHolder(@NonNull StickerListItemBinding binding) {
            super(binding.getRoot());
            thumbnail = binding.thumbnail;
        }
    }
}
