/*
 * Shows the settings layout and hands the image view's clicks to an ActivityClickListener;
 * onSettingsViewClick leaves the screen through onBackPressed.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivitySettingsBinding;

/**
 * Settings screen; its one control is the back button.
 */
public class Settings extends AppCompatActivity {

    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(new ActivityClickListener(this));
    }

    /**
     * Static, taking the screen as an argument; the clicked view is not read.
     */
    public static void onSettingsViewClick(Settings settings, View view) {
        settings.onBackPressed();
    }
}
