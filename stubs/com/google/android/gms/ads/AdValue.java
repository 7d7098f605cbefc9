// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service that cannot run here (named in README.md).
package com.google.android.gms.ads;

// what one impression earned
public class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
