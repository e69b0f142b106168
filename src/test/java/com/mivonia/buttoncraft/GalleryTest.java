/*
 * Drives the category, gallery and swipe screens by tapping RecyclerView rows, then checks titles,
 * counts and the image addresses read by Start.address. The helper row finds a row's view, text
 * reads a TextView, and gallery opens a category. gallery reloads the interstitial first, so
 * AdUtils.adiflag is down and the tap goes straight to the gallery rather than through the ad. One
 * test also checks RotateUpTransformer's rotation, pivot and translation at page positions -1, 0
 * and 1.
 */
package com.mivonia.buttoncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivonia.buttoncraft.ads.AdUtils;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.fragments.CategoryFrag;
import com.mivonia.buttoncraft.fragments.GalleryFrag;
import com.mivonia.buttoncraft.fragments.SwipeFrag;
import com.mivonia.buttoncraft.pagetransformers.RotateUpTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    static View row(MainFrame activity, int list, int position) {
        // Only rows that have been laid out have a view holder. A position off screen gives null,
        // which fails here with a NullPointerException.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(MainFrame activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the category at position with no interstitial loaded. */
    static MainFrame gallery(MainFrame activity, int position) {
        utils.iAds.loadInterstitial();
        // The tap comes while the reload is pending and the flag is down. Idling then answers the
        // load and shows the gallery.
        row(activity, R.id.categoryrview, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void categoriesListTheNamesWithTheirIcons() {
        MainFrame activity = Start.categories();
        // Row 2 is the third category, so its icon address ends in 3.
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.categoryrview)).getAdapter().getItemCount());
        View row = row(activity, R.id.categoryrview, 2);
        assertEquals("Flowers", ((TextView) row.findViewById(R.id.categoryname)).getText().toString());
        assertEquals(utils.avbaseUrl + "categoryicons/3", Start.address(row.findViewById(R.id.categorythumbnail)));
    }

    @Test
    public void categoryTapWithoutInterstitialOpensItsGallery() {
        MainFrame activity = gallery(Start.categories(), 1);
        assertTrue(MainFrameTest.shown(activity) instanceof GalleryFrag);
        assertEquals("Fashions", text(activity, R.id.gallerytitle));
    }

    @Test
    public void categoryTapWithInterstitialShowsItThenTheGallery() {
        MainFrame activity = Start.categories();
        assertTrue(AdUtils.adiflag);
        row(activity, R.id.categoryrview, 4).performClick();
        // The interstitial is being shown, so the category screen stays until its close is
        // handled.
        assertTrue(MainFrameTest.shown(activity) instanceof CategoryFrag);
        // The close reloads the ad: the flag drops while that load is pending.
        while (AdUtils.adiflag && !shadowOf(Looper.getMainLooper()).isIdle()) {
            // Posted tasks run one at a time so the test can catch the flag down between the close
            // and the reload's answer. The idle check ends the loop if that moment never comes.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(AdUtils.adiflag);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdUtils.adiflag);
        assertTrue(MainFrameTest.shown(activity) instanceof GalleryFrag);
        assertEquals("Hearts", text(activity, R.id.gallerytitle));
    }

    @Test
    public void galleryShowsTheCategoryImagesAndKeepsItsScroll() {
        MainFrame activity = gallery(Start.categories(), 1);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.galleryrview);
        // The Fashions category holds 136 images. Row 4 is the fifth image, so its address ends in
        // 5.
        assertEquals(136, list.getAdapter().getItemCount());
        assertEquals(utils.avbaseUrl + "Fashions/5", Start.address(row(activity, R.id.galleryrview, 4).findViewById(R.id.gallerythumbnail)));
        list.scrollToPosition(60);
        shadowOf(Looper.getMainLooper()).idle();
        int first = ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        MainFrameTest.back(activity);
        list = (RecyclerView) gallery(activity, 1).findViewById(R.id.galleryrview);
        // After going back and reopening the same category, the grid must start at the same first
        // visible item it had been scrolled to.
        assertEquals(first, ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void swipeOpensAtTheTappedImageAndFollowsThePage() {
        MainFrame activity = gallery(Start.categories(), 1);
        // Row 4 must open the pager at item 4.
        row(activity, R.id.galleryrview, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fashions", text(activity, R.id.swipetitle));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.swipevp);
        assertEquals(136, pager.getAdapter().getCount());
        assertEquals(4, pager.getCurrentItem());
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager keeps neighbouring pages as children too, so the page on screen is picked
            // by position: its left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertEquals(utils.avbaseUrl + "Fashions/5", Start.address(shown));
        pager.setCurrentItem(7, false);
        // Moving the pager without animation must still update utils.galleryposition to the new
        // page.
        assertEquals(7, utils.galleryposition);
    }

    @Test
    public void rotateUpTurnsPagesAboutTheirTopCentre() {
        View page = new View(Start.categories());
        // A 200 by 300 layout gives an expected pivot of half the width, 100, on the top edge.
        page.layout(0, 0, 200, 300);
        RotateUpTransformer transformer = new RotateUpTransformer();
        float[] rotations = {15f, 0f, -15f};
        for (int position = -1; position <= 1; position++) {
            transformer.transformPage(page, position);
            assertEquals(rotations[position + 1], page.getRotation(), 0.001f);
            assertEquals(100f, page.getPivotX(), 0.001f);
            assertEquals(0f, page.getPivotY(), 0.001f);
            // Positions -1, 0 and 1 give rotations of 15, 0 and -15 degrees. Translation stays 0
            // throughout, so the pager's own slide is left in place.
            assertEquals(0f, page.getTranslationX(), 0.001f);
        }
    }
}
