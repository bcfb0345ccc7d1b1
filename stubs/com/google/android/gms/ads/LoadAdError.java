// Stand-in for the Google Mobile Ads SDK's load error (the SDK is not served here).
package com.google.android.gms.ads;

/**
 * This adds nothing, while the real class also carries response info.
 */
public class LoadAdError extends AdError {
}
