/*
 * Checks how the app reacts to ad listener callbacks: the interstitial flag AdUtils.adiflag,
 * reloads after a failure, the banner row adll, and the gallery opened when the user leaves the
 * app from an interstitial. Each ad load is answered by an onAdLoaded posted to the main looper. A
 * test can therefore fire a callback directly, check the state before idling, and check it again
 * once the posted answer has run.
 */
package com.mivonia.buttoncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.mivonia.buttoncraft.ads.AdUtils;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.fragments.GalleryFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void interstitialIsFlaggedOnlyOnceLoaded() {
        Start.categories();
        assertTrue(AdUtils.adiflag);
        utils.iAds.loadInterstitial();
        // loadInterstitial drops the flag at once, and it rises again only when the posted
        // onAdLoaded runs.
        assertFalse(AdUtils.adiflag);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdUtils.adiflag);
    }

    @Test
    public void failedInterstitialLoadsAgain() {
        Start.categories();
        // Any failure code must start a new load, whose answer sets the flag again on idle.
        AdUtils.adi.getAdListener().onAdFailedToLoad(3);
        assertFalse(AdUtils.adiflag);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdUtils.adiflag);
    }

    @Test
    public void leavingTheAppFromTheInterstitialOpensTheGalleryOnce() {
        ActivityController<MainFrame> app = Start.launch();
        Start.frames(5500);
        // The activity is stopped with its state saved, as when an ad takes the user out of the
        // app, before the callback arrives.
        app.pause().saveInstanceState(new Bundle()).stop();
        AdUtils.adi.getAdListener().onAdLeftApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainFrameTest.shown(app.get()) instanceof GalleryFrag);
        app.restart().resume();
        // Closing the ad after returning must not push a second gallery, so the back stack still
        // holds one entry.
        AdUtils.adi.getAdListener().onAdClosed();
        Start.frames(100);
        assertEquals(1, app.get().getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesOnFailureUntilReloaded() {
        MainFrame activity = Start.categories();
        View adll = activity.findViewById(R.id.adll);
        assertEquals(View.VISIBLE, adll.getVisibility());
        AdUtils.adv.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, adll.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adll.getVisibility());
    }

    @Test
    public void closedBannerReloadsAfterThirtySeconds() {
        MainFrame activity = Start.categories();
        View adll = activity.findViewById(R.id.adll);
        AdUtils.adv.getAdListener().onAdClosed();
        // adll is hidden by hand so the reload can be seen to show it. After 29 seconds it is
        // still hidden, and after 31 in all the thirty-second delay has passed.
        adll.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(View.GONE, adll.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, adll.getVisibility());
    }
}
