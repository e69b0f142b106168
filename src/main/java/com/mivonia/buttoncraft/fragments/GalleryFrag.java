/*
 * Shows the image list for the category in utils.categoryposition and titles the screen with that
 * category's name. Scroll position is kept in the shared utils.gallerylaststate: onStop saves the
 * layout manager's state there and onStart restores it. Because that state is static, it carries
 * over to a new GalleryFrag instance.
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
import android.widget.TextView;

import com.mivonia.buttoncraft.R;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.rviewpacks.GalleryRecyclerViewAdapter;

public class GalleryFrag extends Fragment {
    RecyclerView rview;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.ic_gallery_frag_gallery,container,false);
        TextView tv=v.findViewById(R.id.gallerytitle);
        // Indexes categorythumbnails with categoryposition, which must lie between 0 and 9 because
        // the array holds ten names.
        tv.setText(utils.categorythumbnails[utils.categoryposition]);
        rview=v.findViewById(R.id.galleryrview);
        rview.setHasFixedSize(true);
        rview.getRecycledViewPool().setMaxRecycledViews(0,0);
        rview.setHorizontalFadingEdgeEnabled(true);
        populateRView();
        return v;
    }
    private void populateRView() {
        GalleryRecyclerViewAdapter adapter=new GalleryRecyclerViewAdapter(getActivity());
        rview.setAdapter(adapter);
    }
    @Override
    public void onStart() {
        super.onStart();
        // The layout manager is set by populateRView during onCreateView, which runs before
        // onStart.
        rview.getLayoutManager().onRestoreInstanceState(utils.gallerylaststate);
    }
    @Override
    public void onStop() {
        super.onStop();
        utils.gallerylaststate=rview.getLayoutManager().onSaveInstanceState();
    }
}
