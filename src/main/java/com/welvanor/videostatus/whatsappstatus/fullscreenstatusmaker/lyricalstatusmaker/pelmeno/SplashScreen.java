package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivitySplashScreenBinding;

/**
 * Launcher screen: loads the catalogue through MainActivityRepository and opens the main screen
 * with it. A tap starts the load again.
 */
public class SplashScreen extends AppCompatActivity {

    public interface DataLoad {
        void onDataLoaded(PostData postData);
    }

    public ActivitySplashScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A tap anywhere on the screen starts the load again.
        binding.getRoot().setOnClickListener(new ActivityClickListener(this));
        loadData();
    }

    public void loadData() {
        // Every call starts a new load, and a load already running is not cancelled.
        new MainActivityRepository(this, new SplashLoadCallbacks(this, (App) getApplication()));
    }

    /**
     * A null PostData means the catalogue could not be fetched: the screen stays and a tap retries.
     */
    public static void handleDataLoaded(SplashScreen splashScreen, App app, PostData postData) {
        if (postData == null) {
            Toast.makeText(splashScreen, "Could not load the templates. Tap to retry", Toast.LENGTH_LONG).show();
            return;
        }
        // App must hold both lists before MainActivity starts, because its onCreate reads them.
        app.setTrendings(postData.trendings);
        app.setZipsData(postData.zips);
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        // Finishing keeps back navigation from the main screen from returning here.
        splashScreen.finish();
    }

    public static void onSplashViewClick(SplashScreen splashScreen, View view) {
        splashScreen.loadData();
    }
}
