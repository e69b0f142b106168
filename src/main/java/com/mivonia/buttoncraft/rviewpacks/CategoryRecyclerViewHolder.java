/*
 * Holds a category row's image and name views, looked up once by id from the inflated layout, and
 * marks the row clickable so the adapter's listener receives taps.
 */
package com.mivonia.buttoncraft.rviewpacks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivonia.buttoncraft.R;

public class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView thumbnail;
    public TextView title;

    public CategoryRecyclerViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.categorythumbnail);
        title = view.findViewById(R.id.categoryname);
        view.setClickable(true);
    }
}
