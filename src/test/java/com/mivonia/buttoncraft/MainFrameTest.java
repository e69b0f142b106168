/*
 * Checks MainFrame's start and navigation: the secure window flag, the splash, the store and share
 * buttons, and back through the fragment stack. The splash must give way to categories after five
 * seconds, even when the activity was stopped or recreated in the meantime. Each test launches
 * through Start, which pauses frames so that only Start.frames moves the splash timing. shown
 * reads the fragment in the mainframe container, and back pops the stack as a device does.
 */
package com.mivonia.buttoncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import com.mivonia.buttoncraft.fragments.CategoryFrag;
import com.mivonia.buttoncraft.fragments.GalleryFrag;
import com.mivonia.buttoncraft.fragments.SplashFrag;
import com.mivonia.buttoncraft.fragments.SwipeFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFrameTest {
    static Fragment shown(MainFrame activity) {
        // Gives null when the container holds no fragment.
        return activity.getFragmentManager().findFragmentById(R.id.mainframe);
    }

    /**
     * Back as a device's Activity.onBackPressed does it: the fragment back stack is popped first;
     * under Robolectric onBackPressed alone finishes the activity.
     */
    static void back(MainFrame activity) {
        if (!activity.getFragmentManager().popBackStackImmediate()) {
            activity.onBackPressed();
        }
        // Idling lets the pop and any posted work finish before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSecuresTheWindowAndShowsTheSplash() {
        MainFrame activity = Start.launch().get();
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(shown(activity) instanceof SplashFrag);
    }

    @Test
    public void splashGivesWayToCategoriesAfterFiveSeconds() {
        MainFrame activity = Start.launch().get();
        Start.frames(4800);
        assertTrue(shown(activity) instanceof SplashFrag);
        // After 4800 ms the splash is still up. With 400 more, 5200 in all, the five-second mark
        // has passed. The switch must add no back-stack entry, so back from categories finishes.
        Start.frames(400);
        assertTrue(shown(activity) instanceof CategoryFrag);
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void splashEndingWhileStoppedStillGivesWay() {
        ActivityController<MainFrame> app = Start.launch();
        Start.frames(1000);
        app.pause().saveInstanceState(new Bundle()).stop();
        // The splash ends while the activity is stopped with its state saved, at 1000 + 4400 =
        // 5400 ms. The change must still show once the activity is restarted.
        Start.frames(4400);
        app.restart().resume();
        assertTrue(shown(app.get()) instanceof CategoryFrag);
    }

    @Test
    public void recreatedActivityKeepsItsFragmentsAndAddsNoSplash() {
        ActivityController<MainFrame> app = Start.launch();
        Start.frames(1000);
        Bundle saved = new Bundle();
        app.pause().saveInstanceState(saved).stop().destroy();
        MainFrame activity = Robolectric.buildActivity(MainFrame.class).setup(saved).get();
        // The restored splash is the only fragment. If onCreate added another splash on
        // recreation, two would be counted here.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        Start.frames(5500);
        // The restored splash must still hand over to categories.
        assertTrue(shown(activity) instanceof CategoryFrag);
    }

    @Test
    public void storeButtonsStartNothingWithoutAStoreApp() {
        MainFrame activity = Start.launch().get();
        // With activity checking on, startActivity fails for an intent that nothing resolves, as
        // on a device. With no store app present, the buttons must start nothing and not crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rateme).performClick();
        activity.findViewById(R.id.moreapps).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storeButtonsOpenTheStoreLinks() {
        MainFrame activity = Start.launch().get();
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        ComponentName store = new ComponentName("store", "store.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        // Registers an activity that answers market: view intents, so the store intents resolve.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, market);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowActivity started = shadowOf(activity);
        activity.findViewById(R.id.rateme).performClick();
        // rateme opens the app's own store page, and moreapps opens a store search.
        assertEquals("market://details?id=com.mivonia.buttoncraft", started.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.moreapps).performClick();
        assertEquals("market://search?q=SAMPLEDEVELOPER", started.getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        MainFrame activity = Start.launch().get();
        activity.findViewById(R.id.shareme).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent sits inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("SHARING Button Craft Application", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.mivonia.buttoncraft", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backWalksSwipeGalleryCategoriesThenFinishes() {
        MainFrame activity = Start.categories();
        activity.replaceFragment(new GalleryFrag(), "Category Fragment");
        activity.replaceFragment(new SwipeFrag(), "Gallery Fragment");
        // Each replace pushes a back-stack entry, and executePendingTransactions applies both at
        // once.
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof SwipeFrag);
        back(activity);
        assertTrue(shown(activity) instanceof GalleryFrag);
        back(activity);
        assertTrue(shown(activity) instanceof CategoryFrag);
        back(activity);
        // Back pops swipe, then gallery. With the stack empty, back finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
