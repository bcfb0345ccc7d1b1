// Stand-in for the Google Mobile Ads SDK's banner view (the SDK is not served here): it keeps the
// unit id and size it is given and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * This can be called any number of times here. The real view throws IllegalStateException when
     * the unit id is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * This does nothing: no request is made and no listener is called. The real view fetches an ad
     * and reports through its AdListener.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
