/*
 * Hosts GalleryAlbumFragment in its frame layout. When the fragment reports a chosen path through
 * onImageSelected, the activity returns it as a file Uri with RESULT_OK and closes.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivitySelectPhotoBinding;

import java.io.File;

/**
 * Answers an image pick (ACTION_PICK image/*) with GalleryAlbumFragment and returns the tapped
 * image as the result's data Uri.
 */
public class SelectPhotoActivity extends AppCompatActivity implements GalleryAlbumFragment.OnSelectImageListener {

    public ActivitySelectPhotoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the fragment itself, so the transaction runs
        // only on first creation.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), new GalleryAlbumFragment()).commit();
        }
    }

    @Override
    public void onImageSelected(String str) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(str))));
        finish();
    }
}
