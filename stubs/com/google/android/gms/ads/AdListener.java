// Stand-in for the ads SDK: it shows no real ads.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdClosed();
}
