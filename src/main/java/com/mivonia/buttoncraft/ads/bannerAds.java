/*
 * Loads banner ads into a view it is handed, keeping the surrounding container hidden until a
 * banner arrives. The constructor stores the ad view in the shared AdUtils.adv slot, and every
 * later call reaches it through that static, so initAd must run before loadBanner. A failed load
 * hides the container and requests again at once. Closing the ad schedules a fresh load 30 seconds
 * later.
 */
package com.mivonia.buttoncraft.ads;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class bannerAds {
    Context context;
    String bannerId;
    View bannerView;
    public bannerAds(Context context, AdView adv, String bannerId, View bannerView) {
        this.context=context;
        AdUtils.adv=adv;
        this.bannerId=bannerId;
        this.bannerView=bannerView;
    }
    public void initAd() {
        bannerView.setVisibility(View.GONE);
        MobileAds.initialize(context,bannerId);
        loadBanner();
        AdUtils.adv.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Handler h=new Handler();
                // The delay is 1000*30 ms, that is 30 seconds, on a Handler bound to the current
                // thread's looper.
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                },1000*30);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                bannerView.setVisibility(View.GONE);
                // Retries straight away, with no delay and no limit on attempts.
                loadBanner();
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }
    public void loadBanner() {
        AdUtils.adv.loadAd(new AdRequest.Builder().build());
    }
}
