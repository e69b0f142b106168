/*
 * Wraps a gallery grid cell, caching its image view by id and making the cell clickable so taps
 * reach the adapter's listener.
 */
package com.mivonia.buttoncraft.rviewpacks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivonia.buttoncraft.R;

public class GalleryRecyclerViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView thumbnail;

    public GalleryRecyclerViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.gallerythumbnail);

        view.setClickable(true);
    }


}
