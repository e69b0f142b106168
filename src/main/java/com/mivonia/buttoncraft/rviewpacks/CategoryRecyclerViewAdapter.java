/*
 * Lists categories from the shared utils.categorythumbnails array, each row showing the category
 * name and an image loaded from a URL built from utils fields. Tapping a row records the category
 * index and folder in utils, which the gallery screen then reads, and loads a banner. It then
 * either shows an interstitial or swaps in the gallery fragment. The context must be a MainFrame
 * for that swap.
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
import com.mivonia.buttoncraft.ads.AdUtils;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.fragments.GalleryFrag;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewHolder> {
    private Context context;

    public CategoryRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CategoryRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_gallery_item_categoryrview, null));
    }

    @Override
    public void onBindViewHolder(CategoryRecyclerViewHolder mainHolder, final int position) {
        // Holders are never recycled, so each row keeps the listener bound with its own final
        // position.
        mainHolder.setIsRecyclable(false);

        mainHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.bAds.loadBanner();
                // These must be set before GalleryFrag appears, since the gallery adapter sizes
                // itself from categorycount[categoryposition] and builds its URLs from directory.
                utils.categoryposition = position;
                utils.directory = utils.categorythumbnails[position];

                // When adiflag is set, the interstitial is shown and this click does not replace
                // the fragment itself.
                if(AdUtils.adiflag)
                    AdUtils.adi.show();
                else
                ((MainFrame) context).replaceFragment(new GalleryFrag(), "Category Fragment");
            }
        });
        // The displayed name is the same string later stored as the directory on tap.
        mainHolder.title.setText(utils.categorythumbnails[position]);
        // The thumbnail URL uses utils.directory, which the category screen points at the icon
        // folder before its rows are bound, so each row shows its own category's icon.
        mainHolder.thumbnail.setImageURI(Uri.parse(utils.avbaseUrl + utils.directory + "/" + (position + 1)));
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an exception.
        return utils.categorythumbnails != null ? utils.categorythumbnails.length : 0;
    }
}
