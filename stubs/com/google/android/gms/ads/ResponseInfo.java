// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service that cannot run here (named in README.md).
package com.google.android.gms.ads;

public class ResponseInfo {
    // no mediation here: the ad comes from this stand-in itself
    public String getMediationAdapterClassName() {
        return FullScreenAd.class.getName();
    }
}
