/*
 * Runs a periodic background job that records a "last sync" timestamp. createJob schedules it
 * under fixed job id 1 to run every 20 minutes on any network and to persist across reboots. Each
 * run reads the stored time from the "appSharedPreference" preferences on an io thread. On the
 * main thread, it stores the current time if at least 3.5 hours have passed, then reports the job
 * finished.
 */
package cytarex.earthhero.action.game.ma.kepp_alive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class KeepAliveService extends JobService {
    /**
     * Holds the running job's subscription so onStopJob can cancel it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        try {
            disposable.add(Single.<HashMap<String, Object>>create(emitter -> {
                try {
                    HashMap<String, Object> result = new HashMap<>();

                    result.put("sync_time", getLastSyncTime());

                    emitter.onSuccess(result);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                try {
                    // The cast unboxes the Long that getLastSyncTime placed in the map.
                    long lastSyncTime = (long) result.get("sync_time");

                    long duration = System.currentTimeMillis() - lastSyncTime;

                    // 12600000 ms is 3.5 hours. When no time has been stored, getLastSyncTime
                    // returns 0, so the duration equals the current epoch time and the first run
                    // always saves.
                    if (duration >= 12600000) {
                        saveSyncTime(System.currentTimeMillis());
                    }
                    // false means no retry. It is only reached on the success path; the error
                    // handler does nothing.
                    jobFinished(jobParameters, false);
                } catch (Throwable e) {
                }
            }, e -> {
            }));
        } catch (Throwable e) {
        }

        // true tells the scheduler that work continues asynchronously until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        try {
            if (disposable != null)
                disposable.clear();
        } catch (Throwable e) {
        }

        // true asks the scheduler to run the job again after it has been stopped.
        return true;
    }

    private void saveSyncTime(long time) {
        try {
            SharedPreferences preferences = MyApplication.getApplication().getSharedPreferences("appSharedPreference", Context.MODE_PRIVATE);

            if (preferences == null)
                return;

            // The time is stored as a string, and getLastSyncTime parses it back.
            preferences.edit().putString(Utils.LAST_SYNC_TIME, "" + time).apply();
        } catch (Throwable e) {
        }
    }

    public long getLastSyncTime() {
        long tme = 0;

        try {
            SharedPreferences preferences = MyApplication.getApplication().getSharedPreferences("appSharedPreference", Context.MODE_PRIVATE);

            // A missing key reads as "0"; an unparsable value throws and leaves the result at 0.
            tme = Long.parseLong(preferences.getString(Utils.LAST_SYNC_TIME, "0"));
        } catch (Throwable e) {
        }

        return tme;
    }

    /**
     * Scheduling is skipped only when the first entry in the pending-job list has id 1; other
     * entries are not examined.
     */
    public static void createJob() {
        try {
            JobScheduler jobScheduler = (JobScheduler) MyApplication.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);

            if (jobScheduler != null) {
                List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
                if (jobs.size() > 0) {
                    if (jobs.get(0).getId() == 1)
                        return;
                }
            }

            JobInfo.Builder builder = new JobInfo.Builder(
                    1,
                    new ComponentName(MyApplication.getInstance().getPackageName(),
                            KeepAliveService.class.getName()));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 20 × 60000 = 1,200,000 ms (20 minutes) is the interval. The flex of 900,000 ms
                // lets each run fall anywhere in the last 15 minutes of the period. Before API 24
                // only the interval can be set.
                builder.setPeriodic(20 * 60000, 15 * 60000);
            } else {
                builder.setPeriodic(20 * 60000);
            }

            builder.setPersisted(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // Scheduling with an id that is already in use replaces the earlier job.
            jobScheduler.schedule(builder.build());
        } catch (Throwable e) {
        }
    }
}
