/*
 * Shows a preview of a Lottie template over an overlay video and turns the user's photos into a
 * finished video in two stages. onCreate reads its paths from the shared FileUtils and loads the
 * animation text. loadAnim hands that text to Lottie and then calls check, which reads the
 * template's "data" ids so each id maps by position to a selected photo, and which starts
 * renderOutput at once. The render runs YYTemplateRender on its own thread into a temp file, and
 * FFmpeg then blends the overlay video and looped music over it into the Downloads folder.
 * Progress is split in halves between the two stages, the rendering flag allows one render at a
 * time, and a native ad is requested only when a network is active.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityEditBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.BottomBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.encoders.YYTemplateRender;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditActivity extends AppCompatActivity{
    public ActivityEditBinding binding;
    private LottieDrawable lottieDrawable;
    public String animJson;
    public String jsonPath;
    public String templatePath;
    public String overlayPath;
    /**
     * Static, so every instance shares it; it is refilled from FileUtils in onCreate and
     * resetAudio, and read by the preview player and by the FFmpeg music filter.
     */
    public static String bgmusicPath;
    public FileUtils fileUtils;
    /**
     * Temp render file, named fresh by each renderOutput call; FFmpeg reads it as its second
     * input.
     */
    public String tempVideoPath;
    public String outputDirPath;

    public MediaPlayer mediaPlayer;
    /**
     * Animation length in milliseconds, set when Lottie's composition arrives; it is the
     * denominator for the encoding half of the progress.
     */
    public int durationMs=0;
    /**
     * Target size for both scale filters in the FFmpeg graph; setResolution replaces both values.
     */
    private int DEFAULT_WIDTH =720;
    private int DEFAULT_HEIGHT =1280;
    /**
     * Last progress from the render stage, 0 to 50, onto which the encoding stage adds its own
     * half.
     */
    public int progressPercent;
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView hintText;
    public String jsonText;
    public FileInputStream fileStream;
    public JSONArray dataArray;
    /**
     * Template photo ids in file order; the id at index i is drawn from the i-th selected image.
     */
    public ArrayList<String> assetIds = new ArrayList<>();
    private FrameLayout nativeAdLayout;
    private NativeAd nativeAd;
    /**
     * Animation length rounded to whole seconds, so 6499 ms gives 6 and 6500 ms gives 7; it is
     * passed to FFmpeg's -t to cut the output.
     */
    public int durationSeconds=0;
    /**
     * True from the start of a render until its encode ends, so that a second render cannot share
     * the drawable and the temp file with it.
     */
    private boolean rendering;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fileUtils=FileUtils.getInstance();
        bgmusicPath =fileUtils.getBgmusicPath();
        jsonPath =fileUtils.getJsonPath();
        overlayPath=fileUtils.getOverlayPath();
        templatePath=fileUtils.getTemplatePath();

        progressBar = binding.progressBar;
        progressBar.setIndeterminate(true);
        hintText=binding.hintText;
        percentText=binding.percentText;

        // Lines are joined without their line breaks, which JSON text tolerates; a missing or
        // unreadable file leaves the string empty and is only logged.
        String jsonstring = "";
        try {
            InputStream is = new FileInputStream(jsonPath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            is.close();
            jsonstring = sb.toString();
        } catch (FileNotFoundException e) {
            Log.e("FileToJson", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("FileToJson", "Can not read file: " + e.toString());
        }
        animJson=jsonstring;

        // loadAnim goes on to parse the template and start the render, so rendering begins as soon
        // as this screen opens.
        loadAnim(animJson);

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the ad container is
        // then hidden instead of requesting an ad.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // if network is available
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {

            if (activeNetwork.isConnectedOrConnecting()) {
                refreshAd(binding.nativeAdContainer);
            }
        } else {
            binding.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Integer percent of num over deno, capped at 100: 3000 of 6000 gives 50. A zero deno gives
     * float infinity, which casts to Integer.MAX_VALUE and is capped to 100, while 0 over 0 gives
     * NaN, which casts to 0.
     */
    private int Get_Percentages(int num, int deno){
        int percentage = 0;
        percentage = (int) ((((float)num / (float)deno) * 100));
        percentage=Math.min(percentage,100);
        return percentage;
    }
    /**
     * Escapes a path for an option value inside an FFmpeg filter graph: once for the option (':',
     * quote, backslash), then once for the graph ('[', ']', ',', ';', quote, backslash).
     */
    private static String escapeFilterPath(String path) {
        // For "/a:b" the first pass gives "/a\:b", and the second pass doubles that backslash,
        // giving "/a\\:b".
        return path.replaceAll("[\\\\':]", "\\\\$0").replaceAll("[\\\\'\\[\\],;]", "\\\\$0");
    }

    /**
     * Restarts the preview with the overlay video and the music in bgmusicPath; any earlier player
     * is stopped before a new one is made, and released.
     */
    private void changeMusicFromSDCard() {
        binding.videoView.setVideoFromSD(overlayPath);
        binding.videoView.playVideo();
        binding.previewOverlay.setVisibility(View.GONE);
        binding.animationView.playAnimation();
        // The old player is stopped and released before the new one replaces it, so two tracks
        // never play at once and its native resources are freed.
        if (mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Plays whatever bgmusicPath holds at this moment, either the reset default or a newly
        // picked track.
        mediaPlayer = MediaPlayer.create(EditActivity.this, Uri.parse(bgmusicPath));
        mediaPlayer.start();
        binding.previewHint.setVisibility(View.GONE);
    }

    private void check(String jsonFile) {
        try{
            // Maps the whole file read-only and decodes it in the platform default charset; any
            // failure leaves jsonText as it was.
            fileStream = new FileInputStream(jsonFile);
            FileChannel fc = fileStream.getChannel();
            MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
            jsonText = Charset.defaultCharset().decode(bb).toString();
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (fileStream != null) fileStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(jsonText);
            dataArray=json.getJSONArray("data");
            // Ids are appended in array order, and nothing in this method clears the list first.
            for (int x=0;x < dataArray.length(); x++) {
                JSONObject jsonObject = dataArray.getJSONObject(x);
                final String id = jsonObject.getString("id");
                assetIds.add(id);
            }
        } catch (JSONException | NullPointerException e) {
            // An unreadable template leaves jsonText null, and no photo ids.
            e.printStackTrace();
        }

        // The delegates are set only after the ids are parsed, so every image request can find its
        // id; the drawable feeds the render and the view feeds the preview.
        lottieDrawable.setImageAssetDelegate(this::decodeAsset);
        binding.animationView.setImageAssetDelegate(this::decodeAssetRedraw);

        // Starts the render as soon as the template has been read.
        renderOutput();
    }

    /**
     * Loads the selected photo whose position matches the asset id's position in assetIds,
     * round-trips it through JPEG at quality 100, and scales it to the asset's width and height
     * without filtering. It then pushes the result into both the preview view and the render
     * drawable. Ids not in the template list return null, and a repeated id resolves to its first
     * index.
     */
    private Bitmap decodeAsset(LottieImageAsset asset) {
        Bitmap bitmap = null;
        try {
            if (assetIds.contains(asset.getId())){
                File bitmapFile = new File(AddImages.selectedImages.get(assetIds.indexOf(asset.getId())).imagePath);
                try (FileInputStream in = new FileInputStream(bitmapFile)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // A photo that cannot be decoded leaves its asset empty.
                if (bitmap == null) return null;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
                bitmap = Bitmap.createScaledBitmap(bitmap, asset.getWidth(), asset.getHeight(), false);
                binding.animationView.updateBitmap(asset.getId(),bitmap);
                lottieDrawable.updateBitmap(asset.getId(),bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Static entry points that let other code reach the private decoders through a given activity.
     */
    public static Bitmap decodeAssetBitmap(EditActivity activity, LottieImageAsset asset) {
        return activity.decodeAsset(asset);
    }

    public static Bitmap decodeAssetBitmapRedraw(EditActivity activity, LottieImageAsset asset) {
        return activity.decodeAssetRedraw(asset);
    }

    /**
     * Runs the same steps as decodeAsset; it is registered as the delegate for the preview view.
     */
    private Bitmap decodeAssetRedraw(LottieImageAsset asset) {
        Bitmap bitmap = null;
        try {
            if (assetIds.contains(asset.getId())){
                File bitmapFile = new File(AddImages.selectedImages.get(assetIds.indexOf(asset.getId())).imagePath);
                try (FileInputStream in = new FileInputStream(bitmapFile)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // A photo that cannot be decoded leaves its asset empty.
                if (bitmap == null) return null;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
                bitmap = Bitmap.createScaledBitmap(bitmap, asset.getWidth(), asset.getHeight(), false);
                binding.animationView.updateBitmap(asset.getId(),bitmap);
                lottieDrawable.updateBitmap(asset.getId(),bitmap);
                binding.animationView.updateBitmap(asset.getId(),bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The composition loads asynchronously; its listener fills both the render drawable and the
     * preview view and sets the two duration fields from the view.
     */
    private void loadAnim(String jsonText){
        lottieDrawable=new LottieDrawable();
        LottieCompositionFactory.fromJsonString(jsonText,null).addListener(result -> {

            lottieDrawable.setComposition(result);
            binding.animationView.setComposition(result);
            durationMs= (int) binding.animationView.getDuration();
            durationSeconds= (int) Math.round(binding.animationView.getDuration()/(double)1000);
        });
        // Called right after the listener is added, not from inside it.
        check(templatePath);
    }

    /**
     * Binds each asset view of the ad layout and fills it. A null body, call to action, price,
     * store or rating hides its view with INVISIBLE so the layout keeps its space, while a missing
     * icon uses GONE.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            // Set the media view.
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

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
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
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

            // Registered last, after every asset view has been bound and filled.
            adView.setNativeAd(nativeAd);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the template renderer with the fps from FileUtils, the shared drawable and the
     * animation text, writing to videoPath, and runs it on a thread named render. Its callbacks
     * arrive on that thread, so each one switches to the UI thread before touching views or
     * starting the FFmpeg stage with outputVideo.
     */
    private void recoder(String videoPath,String outputVideo){

        YYTemplateRender recoder = new YYTemplateRender(EditActivity.this, fileUtils.getFps(),lottieDrawable,animJson,new EditActivity$2() {
            @Override
            public void onProgress(float completedPercentage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate(completedPercentage);
                    }
                });

            }
            private void onProgressUpdate(float completedPercentage){
                progressBar.setIndeterminate(false);
                hintText.setGravity(Gravity.CENTER);
                hintText.setText("Hey! Hold on, \nWe are converting your beautiful photos into video.\nHave patience \uD83E\uDD17, Bcoz good things takes time");
                // Rendering fills the first half of the progress
                progressPercent=(int) (completedPercentage*100)/2;
                progressBar.setProgress(progressPercent);
                percentText.setText(progressPercent+" %");
            }

            @Override
            public void onError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the flag lets a later createVideo call start a new render.
                        rendering = false;
                        Toast.makeText(EditActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        onCommand(outputVideo);
                    }
                });
            }
            // Here videoPath is the final output; the inputs are overlayPath as input 0 and the
            // temp render as input 1.
            public void onCommand(String videoPath){
                // Blends the alpha-packed overlay video over the rendered clip and adds the looped music
                FFmpeg.executeAsync(new String[]{"-i", overlayPath,"-i",tempVideoPath, "-filter_complex","amovie="+escapeFilterPath(bgmusicPath)+":loop="+100+",asetpts=N/SR/TB[aud];[1]scale="+DEFAULT_WIDTH+":"+DEFAULT_HEIGHT+"[sp1];[0]split[a][b];[a]crop=iw/2:ih:0:0[color];[b]crop=iw/2:ih:iw/2:0[tmp];[color][tmp]alphamerge[vTop];[vTop]scale="+DEFAULT_WIDTH+":"+DEFAULT_HEIGHT+"[sp0];[sp1][sp0]overlay","-map","[aud]","-t",durationSeconds+"","-preset","ultrafast","-crf","28",videoPath}, (executionId, returnCodeVal) -> onSaved(videoPath,executionId,returnCodeVal));
                // The statistics callback is global to the FFmpeg library; it is set after the job
                // starts and cleared in onSaved.
                Config.enableStatisticsCallback(newStatistics -> onStatistics(newStatistics));

            }
            public void onStatistics(final Statistics newStatistics) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Encoding fills the second half of the progress
                        progressBar.setProgress(progressPercent+Get_Percentages((int) newStatistics.getTime(),durationMs)/2);
                        // With progressPercent 50 and a time of 3000 of 6000 ms, this shows 50 +
                        // 50/2 = 75.
                        percentText.setText((progressPercent+Get_Percentages((int) newStatistics.getTime(),durationMs)/2)+" %");

                    }
                });
            }

            // Only a success return code moves on: the file is announced to the media scanner,
            // ShareActivity opens and this screen closes. Other codes delete the partial file and
            // show an error; the statistics callback is let go either way.
            public void onSaved(String videoPath,long executionId, int returnCodeVal) {
                rendering = false;
                Config.enableStatisticsCallback(null);

                if (returnCodeVal == Config.RETURN_CODE_SUCCESS) {
                    Toast.makeText(EditActivity.this, "Saved in "+videoPath, Toast.LENGTH_SHORT).show();
                    // The scan broadcast asks the media scanner to add the new file, so galleries
                    // can list it.
                    File imageFile = new File(videoPath);
                    Uri contentUri = Uri.fromFile(imageFile);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                    sendBroadcast(mediaScanIntent);
                    Intent intent=new Intent(EditActivity.this, ShareActivity.class);
                    intent.putExtra("finalVideo",videoPath);
                    startActivity(intent);
                    finish();
                } else {
                    new File(videoPath).delete();
                    Toast.makeText(EditActivity.this, "error", Toast.LENGTH_SHORT).show();
                }
            }

        },null,null,videoPath);

        new Thread(recoder, "render").start();

    }

    /**
     * Each loaded ad destroys the one it replaces, and the container is emptied before the new
     * view goes in, so only one ad is held and shown.
     */
    private void refreshAd(final FrameLayout adlayout) {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.google_native_app_id));

        builder.forNativeAd((NativeAd nativeAd1)  -> {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = nativeAd1;

            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, null);
            populateUnifiedNativeAdView(nativeAd, adView);
            adlayout.removeAllViews();
            adlayout.addView(adView);
        });

         AdLoader adLoader = builder.build();
         AdRequest.Builder AdBuilder =   new AdRequest.Builder();

         adLoader.loadAd(AdBuilder.build());
    }

    /**
     * Marks one option with the border drawable and clears the backgrounds of the other two.
     */
    public void highlightSelection(LinearLayout selected, LinearLayout others1, LinearLayout others2) {
        selected.setBackgroundResource(R.drawable.border);
        others1.setBackgroundResource(0);
        others2.setBackgroundResource(0);
    }

    /**
     * These values go straight into both FFmpeg scale filters of the next render.
     */
    public void setResolution(int width, int height) {
        DEFAULT_WIDTH = width;
        DEFAULT_HEIGHT = height;
    }

    private void showBottomSheetDialog() {
        BottomBinding bottomBinding = BottomBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomBinding.getRoot());

        LinearLayout portraitLayout = bottomBinding.portraitOption;
        LinearLayout landscapeLayout = bottomBinding.landscapeOption;
        LinearLayout squareLayout = bottomBinding.squareOption;
        ImageView doneButton = bottomBinding.doneButton;

        portraitLayout.setOnClickListener(view -> {
            setResolution(9, 16);
            highlightSelection(portraitLayout, landscapeLayout, squareLayout);
        });

        landscapeLayout.setOnClickListener(view -> {
            setResolution(16, 9);
            highlightSelection(landscapeLayout, squareLayout, portraitLayout);
        });

        squareLayout.setOnClickListener(view -> {
            setResolution(1, 1);
            highlightSelection(squareLayout, landscapeLayout, portraitLayout);
        });

        doneButton.setOnClickListener(view -> {
            // Both sizes start nonzero and each option sets nonzero values, so this guard fails
            // only if setResolution was given a zero.
            if(DEFAULT_WIDTH!=0 && DEFAULT_HEIGHT!=0) {
                bottomSheetDialog.dismiss();
                // renderOutput ignores this call while a render is still running.
                renderOutput();
            } else
                Toast.makeText(this, "Please Select Resolution", Toast.LENGTH_SHORT).show();
        });

        bottomSheetDialog.show();
    }

    /**
     * Stops the preview, makes the temp and output folders and starts a render. Both file names
     * use the current time in milliseconds.
     * While a render is still running it does nothing.
     */
    public void renderOutput() {
        if (rendering) return;
        rendering = true;
        binding.videoView.stopVideo();
        binding.animationView.cancelAnimation();
        // The temp render goes into app-private storage, and the final video goes into the public
        // Downloads/Pelmeno folder.
        String tempFolder = getFilesDir() + "/Pelmeno/.tempPelmeno/";
        File tempFile = new File(tempFolder);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        tempVideoPath = tempFolder + "tmp_" + System.currentTimeMillis() + ".mp4";
        outputDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Pelmeno/";
        File folder = new File(outputDirPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Each path takes its own currentTimeMillis reading, so the two names may differ by a few
        // milliseconds.
        String videoPath = (outputDirPath + System.currentTimeMillis() + "Pelmeno_out.mp4");
        // The temp path becomes the renderer's output and the FFmpeg stage's second input.
        recoder(tempVideoPath, videoPath);
    }
    public void back(View view) {
        onBackPressed();
    }

    public void resetAudio(View view) {
        // Drops any picked track and returns to the default music path from FileUtils.
        bgmusicPath =fileUtils.getBgmusicPath();
        changeMusicFromSDCard();
    }

    public void changeMusic(View view) {
        // Request code 1253 is matched in onActivityResult.
        startActivityForResult(new Intent(EditActivity.this,Music_Select.class),1253);
    }

    public void createVideo(View view) {
        renderOutput();
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The preview restarts for any result code, using whatever bgmusicPath holds on return.
        if (requestCode==1253) {
            changeMusicFromSDCard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is only released here; release also ends playback.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
