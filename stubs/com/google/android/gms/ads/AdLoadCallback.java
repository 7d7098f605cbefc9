// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service that cannot run here (named in README.md).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
