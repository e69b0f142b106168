/*
 * Supplies the swipe pager with one image page for each item of the current category. The page
 * count is read from utils.categorycount at utils.categoryposition. Each page is a drawee made on
 * demand and added to the container. The drawee is returned as its own key, so destroyItem removes
 * that same view and isViewFromObject matches it by identity.
 */
package com.mivonia.buttoncraft.fragments.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivonia.buttoncraft.R;
import com.mivonia.buttoncraft.common.utils;

public class SwipeAdapter extends PagerAdapter {
    private Context context;

    public SwipeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // This is read on every call, so the count follows whichever category is current when the
        // pager asks.
        return utils.categorycount[utils.categoryposition];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView page = new SimpleDraweeView(context);
        // The placeholder shows until the image arrives. The address adds 1 to position, so page 4
        // loads directory/5.
        page.getHierarchy().setPlaceholderImage(R.drawable.placeholder);
        // The same address as the gallery thumbnail at this position, so the pager opens on the
        // tapped image.
        page.setImageURI(Uri.parse(utils.avbaseUrl + utils.directory + "/" + (position + 1)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
