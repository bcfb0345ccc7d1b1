// Stand-in for the Google Mobile Ads SDK's ad error (the SDK is not served here).
package com.google.android.gms.ads;

/**
 * This is empty here, while the real class carries a code, message and domain.
 */
public class AdError {
}
