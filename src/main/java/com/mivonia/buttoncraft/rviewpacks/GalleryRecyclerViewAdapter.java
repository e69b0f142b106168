/*
 * Shows the images of the category chosen earlier: the count comes from utils.categorycount at
 * utils.categoryposition, and each thumbnail URL comes from utils.avbaseUrl plus utils.directory
 * plus a 1-based index. Tapping an image stores its index in utils.galleryposition and switches
 * MainFrame to the swipe screen.
 */
package com.mivonia.buttoncraft.rviewpacks;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivonia.buttoncraft.MainFrame;
import com.mivonia.buttoncraft.R;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.fragments.SwipeFrag;

public class GalleryRecyclerViewAdapter extends RecyclerView.Adapter<GalleryRecyclerViewHolder> {
    private Context context;

    public GalleryRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GalleryRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_gallery_item_galleryrview, null));
    }

    @Override
    public void onBindViewHolder(GalleryRecyclerViewHolder mainHolder, final int position) {
        // With recycling off, each holder keeps the listener bound with its own final position.
        mainHolder.setIsRecyclable(false);
        mainHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.bAds.loadBanner();
                utils.galleryposition = position;
                ((MainFrame) context).replaceFragment(new SwipeFrag(), "Gallery Fragment");
            }
        });
        // Position 0 requests base + directory + "/1", and position 4 requests ".../5".
        mainHolder.thumbnail.setImageURI(Uri.parse(utils.avbaseUrl + utils.directory + "/" + (position + 1)));
    }

    @Override
    public int getItemCount() {
        // Relies on categoryposition being a valid index into categorycount, as set by the
        // category row's click.
        return utils.categorycount[utils.categoryposition];
    }
}
