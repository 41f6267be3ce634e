/*
 * Titles the screen with the category name and shows its animations in a two-column grid.
 * NativeAdClass entries are mixed into the list when a network is connected.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityPreviewAnimationsBinding;

import java.util.ArrayList;

/**
 * The animations of one category (extras "name" and "animations"), with an ad slot every fourth
 * row while online.
 */
public class PreviewAnimations extends AppCompatActivity {

    public ActivityPreviewAnimationsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewAnimationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(getIntent().getStringExtra("name"));

        // Copied into a list of Object so ad entries can sit between animations; the extra must
        // hold an ArrayList of Animation.
        ArrayList<Object> items = new ArrayList<>((ArrayList<Animation>) getIntent().getSerializableExtra("animations"));
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // The bound is read again after each insert. With 8 animations, ads go in at 4 (size
            // becomes 9) and 8 (size becomes 10), and 12 ends the loop. With exactly 4 animations,
            // one ad is appended.
            for (int i = 4; i <= items.size(); i += 4) {
                items.add(i, new NativeAdClass());
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new AnimationsAdapter(this, items));
    }

    public void back(View view) {
        onBackPressed();
    }
}
