/*
 * Shared static slots for the banner, interstitial and rewarded ad objects, plus one ready flag
 * for each kind.
 */
package com.mivonia.buttoncraft.ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdUtils {
    public static AdView adv;
    public static InterstitialAd adi;
    public static RewardedVideoAd adr;
    public static boolean advflag=false,adiflag=false,adrflag=false;
}
