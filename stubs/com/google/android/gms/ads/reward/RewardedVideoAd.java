// Stand-in for the Google Mobile Ads SDK's rewarded video ad: only the type that AdUtils declares.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
