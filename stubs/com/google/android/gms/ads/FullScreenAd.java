// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service that cannot run here (named in README.md).
// What the rewarded and the interstitial ad share: loading and showing. Nothing is fetched or
// displayed; the app's own listeners and callbacks are called as the real SDK calls them.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    // what the user does with the ads shown next: taps them, or closes them before the reward; only tests set these
    public static boolean userTaps;
    public static boolean userClosesEarly;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // answers on the main looper, as the SDK does: offline the load fails, else the ad is ready
    protected static <T extends FullScreenAd> void loadAd(Context context, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any connected network loads; the SDK can also fail for no fill or other errors,
            // which this stub never gives.
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    // runs after the caller has returned: shown, its impression paid, the tap (if any), the reward (if any), dismissed
    protected void showAd(Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
            if (onPaidEventListener != null) {
                // Always 0 micros in USD, where the SDK reports what the impression earned.
                onPaidEventListener.onPaidEvent(new AdValue(0, "USD"));
            }
            if (userTaps) {
                fullScreenContentCallback.onAdClicked();
            }
            if (reward != null && !userClosesEarly) {
                reward.run();
            }
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }
}
