/*
 * Tests the keep-alive job: it is scheduled once as a periodic job, and a run treats the stored
 * last sync time differently on either side of three and a half hours.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import cytarex.earthhero.action.game.ma.kepp_alive.KeepAliveService;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class KeepAliveTest extends AppTest {

    private KeepAliveService startJob(long lastSync) throws InterruptedException {
        prefs.edit().putString(Utils.LAST_SYNC_TIME, String.valueOf(lastSync)).apply();
        KeepAliveService service = Robolectric.setupService(KeepAliveService.class);
        // onStartJob returning true means the work goes on in the background, so await waits until
        // the job reports finished or the stored time changes.
        assertTrue(service.onStartJob(null));
        await(() -> shadowOf(service).getIsJobFinished() || !prefs.getString(Utils.LAST_SYNC_TIME, "").equals(String.valueOf(lastSync)));
        return service;
    }

    @Test
    public void createJobSchedulesThePeriodicJobOnce() {
        KeepAliveService.createJob();
        JobInfo job = keepAliveJob();
        KeepAliveService.createJob();

        // A second createJob leaves the first pending job in place, so the same JobInfo comes
        // back.
        assertSame(job, keepAliveJob());
        assertTrue(job.isPeriodic());
        assertEquals(KeepAliveService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void jobSavesTheSyncTimeOnceThreeAndAHalfHoursHavePassed() throws Exception {
        long before = System.currentTimeMillis();
        // 12_600_000 ms is exactly 3.5 hours, so the run replaces the stored time with one no
        // earlier than before.
        KeepAliveService service = startJob(before - 12_600_000);

        assertTrue(Long.parseLong(prefs.getString(Utils.LAST_SYNC_TIME, "0")) >= before);
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void jobFinishesWhenTheLastSyncIsRecent() throws Exception {
        // 12_500_000 ms is 100 seconds short of 3.5 hours, so the stored value stays as it was.
        long recent = System.currentTimeMillis() - 12_500_000;
        KeepAliveService service = startJob(recent);

        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals(String.valueOf(recent), prefs.getString(Utils.LAST_SYNC_TIME, ""));
    }
}
