// Stand-in for the Audience Network SDK's interstitial (the SDK is not served here): loadAd
// marks the ad loaded later on the main thread, as the SDK answers; it never shows.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final String placementId;
    private boolean adLoaded;

    /**
     * The context is ignored; the real SDK uses it to load and show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Every load succeeds here with no network request. The real SDK loads over the network and
     * can fail.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoaded = true;
            }
        });
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }
}
