// Stand-in for the Singular SDK, an attribution and analytics service that no reachable registry serves (named in README.md): it logs what it is given under the tag "Singular".
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

public class Singular {
    private static final String TAG = "Singular";

    public static void init(Context context, SingularConfig config) {
        Log.i(TAG, "init " + config);
    }

    public static void event(String name) {
        Log.i(TAG, "event " + name);
    }

    public static void adRevenue(SingularAdData data) {
        Log.i(TAG, "adRevenue " + data);
    }
}
