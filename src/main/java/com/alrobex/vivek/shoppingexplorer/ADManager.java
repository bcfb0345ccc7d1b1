/*
 * Keeps an activity, a dismiss callback and a Facebook interstitial ad. The constructor creates
 * the ad for a placement id and starts loading it at once. Nothing in this class shows the ad or
 * calls the callback.
 */
package com.alrobex.vivek.shoppingexplorer;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

public class ADManager {



    private Activity activity;
    private OnAdDismissInterface onAdDismissInterface;
    private InterstitialAd mFBInterstitialAd;


    public interface OnAdDismissInterface {
        void onDismiss(int currentIndex);
    }

    public ADManager(Activity activity, OnAdDismissInterface onAdDismissInterface) {
        this.activity = activity;
        this.onAdDismissInterface = onAdDismissInterface;

        mFBInterstitialAd = new InterstitialAd(activity, "placement id");
        mFBInterstitialAd.loadAd();
    }
}
