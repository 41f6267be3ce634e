/*
 * Runs two players side by side: the VideoView plays the preview file muted and looping, while a
 * separate MediaPlayer loops the background music, both from FileUtils paths. Each starts only
 * when its prepared callback runs, and that callback sets videoStarted or musicStarted. onPause
 * pauses both players, onResume restarts only those the flags mark, and onDestroy releases the
 * music player.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityPreviewBinding;

import java.io.IOException;

/**
 * Plays the template's preview video with its music; the next button goes on to AddImages.
 */
public class PreviewActivity extends AppCompatActivity {

    public ActivityPreviewBinding binding;
    /**
     * Owned by this activity from onCreate until its release in onDestroy.
     */
    public MediaPlayer musicPlayer;
    /** Set once each player has been prepared and started, so that onResume restarts only those. */
    public boolean videoStarted;
    public boolean musicStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FileUtils fileUtils = FileUtils.getInstance();

        binding.videoView.setOnPreparedListener(new PreviewPreparedListener(this, 0));
        binding.videoView.setVideoURI(Uri.parse(fileUtils.getPreviewPath()));
        musicPlayer = new MediaPlayer();
        musicPlayer.setOnPreparedListener(new PreviewPreparedListener(this, 1));
        try {
            musicPlayer.setDataSource(fileUtils.getBgmusicPath());
            // prepareAsync returns at once, and playback begins in the prepared callback. If
            // setDataSource fails, musicStarted stays false, so onResume never starts the
            // unprepared player.
            musicPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.linearLayout.setOnClickListener(new ActivityClickListener(this));
        binding.imageView.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The preview video loops muted; the music comes from the second player.
     */
    public static void onFirstPlayerPrepared(PreviewActivity activity, MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
        activity.binding.videoView.start();
        activity.videoStarted = true;
    }

    public static void onSecondPlayerPrepared(PreviewActivity activity, MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        activity.musicStarted = true;
    }

    public static void onPreviewViewClick(PreviewActivity activity, View view) {
        activity.startActivity(new Intent(activity, AddImages.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
        // The isPlaying check skips pausing when the music never started or has already stopped.
        if (musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the prepared callbacks fire, both flags are false and nothing is started here.
        if (videoStarted) {
            binding.videoView.start();
        }
        if (musicStarted) {
            musicPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player cannot be used after release; by this point onPause has already paused it.
        musicPlayer.release();
    }
}
