/*
 * Global static state shared across screens: the two ad helpers, the base address for gallery
 * content, category names with their image counts, the current category and gallery positions, the
 * saved gallery scroll state, and scratch Intent and Uri slots.
 */
package com.mivonia.buttoncraft.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.mivonia.buttoncraft.ads.bannerAds;
import com.mivonia.buttoncraft.ads.interstitialAds;

public class utils {
    public static interstitialAds iAds;
    public static bannerAds bAds;
    public static String avbaseUrl="http://www.galleryhost.example/avapps/galleryapps/avbuttoncraft/";
    public static String[] categorythumbnails={"Alphabates","Fashions","Flowers","Frames & Globes","Hearts","Living Creatures","Trees","Vehicles & Anchors","Step by Step","Miscellaneous"};
    /**
     * categorycount[k] pairs with categorythumbnails[k], and both arrays hold ten entries; for
     * example, index 1 is Fashions with 136.
     */
    public static int[] categorycount={35,136,64,100,31,127,80,30,12,45};
    public static String directory;
    public static int categoryposition, galleryposition;
    public static Parcelable gallerylaststate;
    public static Intent i;
    public static Uri uri;
}
