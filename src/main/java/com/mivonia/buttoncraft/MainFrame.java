package com.mivonia.buttoncraft;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mivonia.buttoncraft.ads.bannerAds;
import com.mivonia.buttoncraft.ads.interstitialAds;
import com.mivonia.buttoncraft.common.utils;
import com.mivonia.buttoncraft.fragments.SplashFrag;

public class MainFrame extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview;
        // the check keeps the call off platform levels older than Honeycomb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Fresco must be initialized before the layout is inflated, or any Fresco view in it fails
        // to build.
        Fresco.initialize(this);
        setContentView(R.layout.ic_gallery_activity_mainframe);
        // The ads are kept in static fields so fragments and listeners can reach them; they hold
        // this activity as their context.
        utils.bAds = new bannerAds(this, findViewById(R.id.adView), getString(R.string.banner), findViewById(R.id.adll));
        utils.bAds.initAd();
        utils.iAds = new interstitialAds(this, getString(R.string.interstitial));
        utils.iAds.initAd();
        // The splash is added without a back-stack entry, so Back from it leaves the activity. A
        // recreated activity gets its fragments back from savedInstanceState instead.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().add(R.id.mainframe, new SplashFrag()).commit();
    }

    /**
     * Each call pushes one back-stack entry under backTag, so Back returns to the fragment being
     * replaced. An ad may call it while the activity is stopped, after its state was saved.
     */
    public void replaceFragment(Fragment fragment, String backTag) {
        getFragmentManager().beginTransaction().replace(R.id.mainframe, fragment).addToBackStack(backTag).commitAllowingStateLoss();
    }
}
