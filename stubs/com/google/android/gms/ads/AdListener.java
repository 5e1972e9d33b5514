// Stand-in for the ads SDK.
package com.google.android.gms.ads;

/**
 * This stub is an interface; the SDK has an abstract class.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdClosed();
}
