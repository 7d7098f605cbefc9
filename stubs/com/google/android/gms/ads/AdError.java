// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service that cannot run here (named in README.md).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Unlike the SDK's AdError, there is no getCode or getMessage.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
