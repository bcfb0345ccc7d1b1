// Stand-in for the Google Mobile Ads SDK's interstitial (the SDK is not served here). As the SDK
// does, it answers later on the main thread: a load fails without a unit id and succeeds with one;
// a shown ad reports itself shown, then dismissed a second later, as if the person closed it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    /**
     * The dismissal comes 1000 ms after show; the tests idle the looper for one second to reach
     * it.
     */
    private static final long SHOWN_MILLIS = 1000;

    private FullScreenContentCallback callback;

    /**
     * Instances come only from load, as in the real SDK.
     */
    private InterstitialAd() {
    }

    /**
     * The context and request are ignored, and the result always arrives on a later main-looper
     * turn, never inside this call.
     */
    public static void load(Context context, final String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null or empty id fails with an empty LoadAdError. Any other string, such as
                // "int-unit", loads.
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new LoadAdError());
                } else {
                    loadCallback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and no UI appears. Two posts are queued, shown now and dismissed
     * 1000 ms later, and failure to show is never reported.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when each post runs, so one set after show but before the
                // looper idles still gets both events.
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        }, SHOWN_MILLIS);
    }
}
