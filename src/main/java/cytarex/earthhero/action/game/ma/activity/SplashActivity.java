/*
 * Runs the launch screen. Without a network connection it shows a toast and stops, so the screen
 * stays up with nothing scheduled. Otherwise it starts Singular analytics, resets coins for new
 * users, schedules one-time notifications and, after 3 seconds, moves on; from Android 13 both
 * wait for the notification permission answer. startNewActivity picks NewUserSecondActivity or
 * HomeActivity from the "is_new_user" preference and opens a screen at most once, guarded by
 * started.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.databinding.ActivitySplashBinding;
import cytarex.earthhero.action.game.ma.kepp_alive.KeepAliveService;
import cytarex.earthhero.action.game.ma.recievers.fifteen_mins_notification;
import cytarex.earthhero.action.game.ma.recievers.five_mins_notification;
import cytarex.earthhero.action.game.ma.recievers.ten_mins_notification;
import cytarex.earthhero.action.game.ma.utils.ApiCall;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class SplashActivity extends AppCompatActivity {

    private Handler handler;
    private boolean adClicked;
    private ActivitySplashBinding binding;
    private boolean isVisible, started;
    private SharedPreferences spp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made here so onDestroy can cancel the delayed navigation; initializeHandler only
        // replaces it if it is null.
        handler = new Handler();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!Utils.isNetworkConnected(this)) {
            Utils.showErrorCustomToast("Please check your internet connection.");
            // Returning here skips everything below, including navigation, so the user stays on
            // the splash.
            return;
        }
        spp = Utils.getPre(this);
        Utils.isNew = false;

        try {
            // Session timeout of 120 seconds and logging at level 3; init uses the application
            // instance rather than this activity.
            SingularConfig config = new SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                    .withSessionTimeoutInSec(120)
                    .withLoggingEnabled()
                    .withLogLevel(3);
            Singular.init(MyApplication.getInstance(), config);
        } catch (Throwable ignored) {
        }

        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }

        // The preference defaults to true, so a first launch counts as new, and the balance is
        // reset to 0 on every launch while the flag stays true; nothing here changes it.
        boolean isNew = spp.getBoolean("is_new_user", true);
        if (isNew) {
            spp.edit().putInt("coins", 0).apply();
        }

        try {
            // From Android 13 (TIRAMISU) posting notifications needs a runtime permission, so
            // scheduling and navigation wait for the request's result; older versions do both at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkPermissionAndGO();
            } else {
                shaduleInAppNotifications();
                callAppOpen();
            }
        } catch (Throwable ignored) {
        }

        try {
            KeepAliveService.createJob();
        } catch (Throwable ignored) {
        }

        try {
            // The flag is not written in this file, so the call repeats on each launch until it is
            // set.
            if (!spp.getBoolean("score_api_called", false)) {
                ApiCall.scoreApiCall();
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Navigation is posted 3000 ms later; onDestroy removing the handler's callbacks cancels it if
     * the screen dies first.
     */
    void callAppOpen() {
        try {
            initializeHandler();

            handler.postDelayed(() -> startNewActivity(), 3000);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each group of alarms is scheduled only while its flag is unset; the flag is written with
     * commit(), which saves synchronously, before scheduling, so repeat launches add no
     * duplicates.
     */
    void shaduleInAppNotifications() {
        try {

            if (!spp.getBoolean("is_sec_launch_new", false)) {
                spp.edit().putBoolean("is_sec_launch_new", true).commit();
                // The three alarms fire 5, 10 and 15 minutes from now.
                triggerFiveMinsNotification();
                triggerTenMinsNotification();
                triggerFifteenMinsNotification();
            }

            if (!spp.getBoolean("evening_notification", false)) {
                spp.edit().putBoolean("evening_notification", true).commit();
                Utils.shaduleEveNotification(MyApplication.getInstance());
            }

        } catch (Throwable ignored) {
        }

    }

    private void triggerFiveMinsNotification() {
        try {
            // A separate request code per alarm keeps the three PendingIntents distinct, and
            // AlarmManager replaces an alarm when the same PendingIntent is set again.
            Intent alarm = new Intent(this, five_mins_notification.class);

            PendingIntent pendingIntent;
            // Above Android 11 (API 31 and later) a PendingIntent must state its mutability, so
            // FLAG_IMMUTABLE is used there; older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(
                        MyApplication.getApplication(),
                        804324897,
                        alarm,
                        PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getBroadcast(
                        MyApplication.getApplication(),
                        804324897,
                        alarm,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // INTERVAL_FIFTEEN_MINUTES is 900000 ms, so the delay is 900000 / 3 = 300000 ms;
            // ELAPSED_REALTIME_WAKEUP counts time asleep and wakes the device, and set() lets the
            // system defer delivery.
            alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime()
                            + AlarmManager.INTERVAL_FIFTEEN_MINUTES / 3,
                    pendingIntent
            );

        } catch (Throwable ignored) {
        }
    }


    private void triggerTenMinsNotification() {
        try {
            Intent alarm = new Intent(this, ten_mins_notification.class);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(
                        MyApplication.getApplication(),
                        804324898,
                        alarm,
                        PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getBroadcast(
                        MyApplication.getApplication(),
                        804324898,
                        alarm,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // 900000 / 3 * 2 evaluates left to right as 300000 * 2 = 600000 ms, ten minutes.
            alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime()
                            + AlarmManager.INTERVAL_FIFTEEN_MINUTES / 3 * 2,
                    pendingIntent
            );

        } catch (Throwable ignored) {
        }
    }


    private void triggerFifteenMinsNotification() {
        try {
            Intent alarm = new Intent(this, fifteen_mins_notification.class);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getBroadcast(
                        MyApplication.getApplication(),
                        804324899,
                        alarm,
                        PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getBroadcast(
                        MyApplication.getApplication(),
                        804324899,
                        alarm,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The full interval, 900000 ms or fifteen minutes.
            alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime()
                            + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                    pendingIntent
            );

        } catch (Throwable ignored) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }

        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        try {
            if (message.equalsIgnoreCase("ad_clicked")) {
                adClicked = true;
            }
        } catch (Throwable ignored) {
        }
    }

    private void checkPermissionAndGO() {
        try {

            // requestEachCombined emits one combined Permission; onNext schedules navigation and
            // notifications whether it was granted or denied.
            new RxPermissions(SplashActivity.this)
                    .requestEachCombined(Manifest.permission.POST_NOTIFICATIONS)
                    .subscribe(new Observer<Permission>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Permission permission) {
                            try {
                                callAppOpen();
                                shaduleInAppNotifications();
                                // The toast appears only when the permission was denied and the
                                // system will not show a rationale, as after a "don't ask again"
                                // denial.
                                if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                                    Utils.showErrorCustomToast("Please enable app permissions for better app experience ");
                                }
                            } catch (Throwable e) {
                                // If scheduling fails, navigation happens immediately instead of
                                // after the delay.
                                startNewActivity();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request skips notification scheduling and navigates at
                            // once.
                            startNewActivity();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Throwable ignored) {
            startNewActivity();
        }
    }


    /**
     * Several paths can call this (the delayed post, the permission error, the catches); started
     * lets only the first one open a screen. A missing "is_new_user" value means a new user, and
     * if reading preferences or starting throws, the catch opens NewUserSecondActivity.
     */
    public void startNewActivity() {
        try {
            if (started) {
                return;
            }
            started = true;
            startActivity(spp.getBoolean("is_new_user", true) ? new Intent(getApplicationContext(), NewUserSecondActivity.class) : new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        } catch (Throwable ignored) {
            startActivity(new Intent(getApplicationContext(), NewUserSecondActivity.class));
            finish();
        }
    }


    private void initializeHandler() {
        try {
            // The no-argument Handler binds to the looper of the calling thread.
            if (handler == null) handler = new Handler();
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        isVisible = false;
    }

}
