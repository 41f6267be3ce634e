/*
 * Builds the home screen from the catalogue lists kept in App. Categories fill a three-column
 * grid, and trending entries fill a two-column grid, with NativeAdClass entries inserted when a
 * network is connected. A floating button opens the drawer, whose items start Creations or
 * Settings. loadCategories is static but reads the activity's binding, so it must run after
 * setContentView.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.App;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.CategoryNamesAdapter;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Creations;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.NativeAdClass;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.R;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Settings;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.TrendingAnimationsAdapter;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Zip;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityMainBinding;

import java.util.ArrayList;

/**
 * Main screen: the categories, the trending animations with an ad slot every fifth row while
 * online, and a drawer leading to Creations and Settings.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shared with loadCategories, which reaches the grids through this field.
     */
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        loadCategories(this);

        ArrayList<Object> items = new ArrayList<>();
        // A null trending list from App leaves the list empty instead of failing.
        if (((App) getApplication()).getTrending() != null) {
            items.addAll(((App) getApplication()).getTrending());
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // The loop bound is read again after each insert. With 12 entries, ads go in at 5 and
            // 10 (the size becomes 13, then 14), and the loop stops at 15. With exactly 5 entries
            // one ad is appended at the end; with fewer than 5, none is added.
            for (int i = 5; i <= items.size(); i += 5) {
                items.add(i, new NativeAdClass());
            }
        }
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.secondRecyclerView.setAdapter(new TrendingAnimationsAdapter(this, items));

        binding.floatingActionButton.setOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.nav_creations) {
                startActivity(new Intent(this, Creations.class));
            } else if (item.getItemId() == R.id.nav_settings) {
                startActivity(new Intent(this, Settings.class));
            }
            // Returning true marks the tapped item as selected in the navigation view.
            return true;
        });
    }

    /**
     * Fills the category grid with the names, icons and zips of the catalogue kept in App.
     */
    public static void loadCategories(Context context) {
        // The cast requires the context to be a MainActivity; any other context throws
        // ClassCastException.
        MainActivity activity = (MainActivity) context;
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> icons = new ArrayList<>();
        ArrayList<Zip> zips = new ArrayList<>();
        // A null catalogue leaves all three lists empty, so the grid shows nothing.
        if (((App) activity.getApplication()).getZipsData() != null) {
            for (Zip zip : ((App) activity.getApplication()).getZipsData()) {
                names.add(zip.getName());
                icons.add(zip.getIcon());
                zips.add(zip);
            }
        }
        // The three lists are filled in the same loop, so index n of each describes the same
        // category.
        activity.binding.recyclerView.setAdapter(new CategoryNamesAdapter(names, icons, zips, context));
    }
}
