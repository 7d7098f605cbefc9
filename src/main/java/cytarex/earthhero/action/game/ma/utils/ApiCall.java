/*
 * Wraps the analytics call and one network request, and swallows their errors so callers never see
 * one. scoreApiCall runs the request on an io thread and hands the parsed number to the main
 * thread, which writes it to the preference file from Utils.getPre.
 */
package cytarex.earthhero.action.game.ma.utils;

import com.singular.sdk.Singular;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import cytarex.earthhero.action.game.ma.MyApplication;

public class ApiCall {

    public static void trackEvent(String eventName) {
        try {
            Singular.event(eventName);
        } catch (Throwable ignored) {
        }
    }

    // fetches the comparable score that WinnerCardActivity compares with; on a failure nothing is saved, so the next launch asks again
    public static void scoreApiCall() {
        try {
            Single.<Long>create(emitter -> {
                // Any exception thrown inside this emitter body, from connecting, a non-200
                // answer, reading or parsing, goes to the empty error consumer below, so it is
                // dropped.
                HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.scoreApiUrl).openConnection();
                try {
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("score API answered " + connection.getResponseCode());
                    }
                    try (InputStream in = connection.getInputStream()) {
                        // The \\A delimiter makes the whole stream a single token; an empty body
                        // has no token, so next throws and nothing is stored.
                        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                        // A body whose comparable_score is absent or does not convert to a long
                        // makes getLong throw, which also ends in the error consumer.
                        emitter.onSuccess(new JSONObject(body).getLong("comparable_score"));
                    }
                } finally {
                    connection.disconnect();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(score ->
                    Utils.getPre(MyApplication.getInstance()).edit()
                            .putLong("comparable_score", score)
                            .putBoolean("score_api_called", true)
                            .apply(), e -> {
            });
        } catch (Throwable ignored) {
        }
    }
}
