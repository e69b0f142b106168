/*
 * Shows the category list. On view creation it points the shared utils.directory at the category
 * icon folder, then fills a RecyclerView with a CategoryRecyclerViewAdapter built on the host
 * activity.
 */
package com.mivonia.buttoncraft.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivonia.buttoncraft.R;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.rviewpacks.CategoryRecyclerViewAdapter;

public class CategoryFrag extends Fragment {
    RecyclerView rview;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.ic_gallery_frag_category,container,false);
        utils.directory="categoryicons";
        rview=v.findViewById(R.id.categoryrview);
        rview.setHasFixedSize(true);
        // Caps the recycled-view pool for view type 0 at zero, so no type-0 row is reused and each
        // row scrolled into view is built anew.
        rview.getRecycledViewPool().setMaxRecycledViews(0,0);
        rview.setHorizontalFadingEdgeEnabled(true);
        populateRView();
        return v;
    }
    private void populateRView() {
        CategoryRecyclerViewAdapter adapter=new CategoryRecyclerViewAdapter(getActivity());
        rview.setAdapter(adapter);
    }
}
