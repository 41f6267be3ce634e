/*
 * Loops the finished video from the "finalVideo" extra. A tap on the linear layout sends the file
 * to another app through a content Uri and a chooser.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityShareBinding;

import java.io.File;

/**
 * Plays the made video (extra "finalVideo") and shares it through a send intent.
 */
public class ShareActivity extends AppCompatActivity {

    public ActivityShareBinding binding;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("finalVideo");

        binding.videoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
        binding.videoView.setVideoPath(videoPath);
        // start may come before preparation; VideoView begins playback once the file is prepared,
        // and the prepared listener then turns on looping.
        binding.videoView.start();
        binding.imageView.setOnClickListener(view -> onBackPressed());
        binding.linearLayout.setOnClickListener(view -> share());
    }

    public void share() {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app whose paths cover this file; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoPath));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("video/mp4")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share video"));
    }
}
