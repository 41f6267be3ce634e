/*
 * Fragment that inflates the category screen, gives its RecyclerView a three-column grid and calls
 * MainActivity.loadCategories with the fragment's context. No adapter is attached here.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.FragmentCategoryBinding;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {
    private ArrayList<Animation> animations;
    public FragmentCategoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflater parameter normally comes from the framework. When it is null, the fragment's
      // own layout inflater is used instead.
      if(inflater==null){
          binding=FragmentCategoryBinding.inflate(getLayoutInflater());
      }else{
          binding=FragmentCategoryBinding.inflate(inflater);
      }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Fixed size lets the list skip re-measuring itself when adapter contents change. This is
        // correct only while its size comes from the layout and not from the items.
        binding.recyclerView.setHasFixedSize(true);
        MainActivity.loadCategories(getContext());
        return binding.getRoot();
    }
}
