/*
 * Shows one image at a time in a ViewPager for the current category. It opens at
 * utils.galleryposition and writes the page index back there on every swipe, so later screens see
 * the last page viewed.
 */
package com.mivonia.buttoncraft.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivonia.buttoncraft.R;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.fragments.adapter.SwipeAdapter;
import com.mivonia.buttoncraft.pagetransformers.RotateUpTransformer;

public class SwipeFrag extends Fragment {
    ViewPager vp;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.ic_gallery_frag_swipe,container,false);
        TextView tv=v.findViewById(R.id.swipetitle);
        tv.setText(utils.categorythumbnails[utils.categoryposition]);
        vp=v.findViewById(R.id.swipevp);
        vp.setAdapter(new SwipeAdapter(getActivity()));
        // Passing true makes the pager draw pages from last to first while the transformer runs.
        vp.setPageTransformer(true, new RotateUpTransformer());
        vp.setCurrentItem(utils.galleryposition);
        final ViewPager.OnPageChangeListener pcl=new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                utils.galleryposition=position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        vp.addOnPageChangeListener(pcl);
        // The listener is attached after setCurrentItem, so it missed that selection. This posted
        // call writes the starting page, clamped by the pager to its range, into
        // utils.galleryposition once the message queue reaches it.
        vp.post(new Runnable() {
            @Override
            public void run() {
                pcl.onPageSelected(vp.getCurrentItem());
            }
        });
        return v;
    }
}
