/*
 * Keeps one interstitial ad loading in the shared AdUtils.adi slot, and moves the activity to the
 * gallery screen once the user is done with a shown ad. initAd creates the ad, requests the first
 * load and installs the listener. loadInterstitial clears AdUtils.adiflag before each request and
 * a successful load sets it, so the flag stays true from a finished load until the next request
 * starts. The context passed in must be the MainFrame activity, because the listener casts it to
 * call replaceFragment.
 */
package com.mivonia.buttoncraft.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mivonia.buttoncraft.MainFrame;
import com.mivonia.buttoncraft.fragments.GalleryFrag;

public class interstitialAds {
    Context context;
    String interstitialId;
    /**
     * True from leaving the app through an ad until that ad closes; every close resets it.
     */
    boolean leftApplication;
    public interstitialAds(Context context, String interstitialId) {
        this.context=context;
        this.interstitialId=interstitialId;
    }
    public void initAd() {
        MobileAds.initialize(context,interstitialId);
        AdUtils.adi=new InterstitialAd(context);
        AdUtils.adi.setAdUnitId(interstitialId);
        loadInterstitial();
        AdUtils.adi.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing starts loading the next interstitial and moves on to the gallery, unless
                // leaving the app from this ad already did, so the ad sits between category and
                // gallery.
                loadInterstitial();
                if (!leftApplication)
                    ((MainFrame) context).replaceFragment(new GalleryFrag(), "Category Fragment");
                leftApplication=false;
            }
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                leftApplication=true;
                ((MainFrame) context).replaceFragment(new GalleryFrag(), "Category Fragment");
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                loadInterstitial();
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdUtils.adiflag=true;
            }
        });
    }
    public void loadInterstitial() {
        AdUtils.adiflag=false;
        AdUtils.adi.loadAd(new AdRequest.Builder().build());
    }
}
