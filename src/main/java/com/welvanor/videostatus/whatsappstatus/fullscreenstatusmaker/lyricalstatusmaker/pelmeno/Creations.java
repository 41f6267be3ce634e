/*
 * Collects the absolute paths of the files in the folder and inserts a NativeAdClass marker at
 * every third index. The combined list goes to CreationsRecyclerView on a two-column vertical
 * staggered grid. An empty-state text view is shown when the folder exists but holds no files.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityCreationsBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows files from Downloads/Pelmeno in a two-column staggered grid, with ad slots mixed in.
 */
public class Creations extends AppCompatActivity {
    public CreationsRecyclerView adapter;
    /**
     * Resolved once, when the activity object is created. getFilePaths returns an empty list if
     * the folder is missing.
     */
    public File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Pelmeno/");
    /**
     * CreationsRecyclerView.getItemViewType hard-codes the same 3. Both must change together, or
     * the view type and the item at a position will disagree.
     */
    private int ITEMS_PER_AD = 3;
    public ActivityCreationsBinding binding ;

    private ArrayList<Object> addAdMobNativeAds(ArrayList<Object> mDataset) {
        // Each insert grows the list, so the next marker lands three indexes further on. With five
        // paths, inserting at 3 gives p0 p1 p2 AD p3 p4, inserting at 6 appends AD, and 9 exceeds
        // size 7, so markers sit at 3 and 6. The <= allows a marker at the very end, and an empty
        // list gets none.
        for (int i = ITEMS_PER_AD; i <= mDataset.size(); i += ITEMS_PER_AD) {
            mDataset.add(i, new NativeAdClass());
        }
        return mDataset;
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
         binding = ActivityCreationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ArrayList<Object> mDataset = new ArrayList<>();
        // binding is set before getFilePaths runs, because that method updates the empty-state
        // text view through it.
        mDataset.addAll(getFilePaths());
        this.adapter = new CreationsRecyclerView(this, addAdMobNativeAds(mDataset));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(this.adapter);
    }

    public ArrayList<String> getFilePaths() {
        ArrayList<String> paths = new ArrayList<>();
        if (folder.exists()) {
            File[] allFiles = folder.listFiles();
            if (allFiles != null) {
                for (File path : allFiles) {
                    paths.add(path.getAbsolutePath());
                }
                if (paths.size() == 0) {
                    // Called from onCreate this is already the main thread, where runOnUiThread
                    // executes the runnable immediately.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.textView.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.textView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
        return paths;
    }

    public class ReadFiles extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;

        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(null);
            this.progressDialog.setMessage("Please wait...");
            this.progressDialog.show();
        }

        public Void doInBackground(Void... voids) {
            // Always fails with a NullPointerException
            throw null;
        }

        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            this.progressDialog.dismiss();
            // Always fails with a NullPointerException
            throw null;
        }
    }
}
