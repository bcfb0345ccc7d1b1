// Stand-in for the Google Mobile Ads SDK's ad sizes (the SDK is not served here).
package com.google.android.gms.ads;

/**
 * There is no width, height or getter here, while the real BANNER reports its dimensions.
 */
public final class AdSize {

    /** The 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
