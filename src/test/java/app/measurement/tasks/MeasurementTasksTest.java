/*
 * Three Robolectric tests, each calling a task's run() directly on the test thread and checking
 * what it did through recorded calls or fields. The shared log list keeps call names in arrival
 * order, so each assertEquals on it checks ordering as well as content.
 */
package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.Scion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measurement tasks on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final List<String> log = new ArrayList<>();

    @Test
    public void dynamiteServiceTaskChecksThenQueuesOrAnswersEnabled() {
        // This anonymous subclass logs j, s and w in call order. w also passes the task to the
        // superclass so it still gets handled.
        w6_2 handler = new w6_2() {
            public void j() { log.add("j"); }
            public void s() { log.add("s"); }
            public void w(Runnable task) { log.add("w"); super.w(task); }
        };
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(new Scion(handler, true));
        new DynamiteServiceTask(service, bundle -> log.add("id=" + bundle.getString("r")), 0).run();
        new DynamiteServiceTask(service, bundle -> log.add("enabled=" + bundle.getBoolean("r")), 1).run();
        // The expected order puts j, s and w before either task result; the id task reports a null
        // "r" value and the enabled task reports true.
        assertEquals(Arrays.asList("j", "s", "w", "id=null", "enabled=true"), log);
    }

    @Test
    public void eventDispatchTaskLogsScreenOnlyWhenFlagIsOn() {
        w5_2 tracker = new w5_2(new Scion(new w6_2(), false));
        r5_2 first = new r5_2();
        // With the flag off, first becomes current and is stamped at 42 but nothing is logged.
        new EventDispatchTask(tracker, first, 42L, true, new r5_2()).run();
        assertSame(first, tracker.current);
        assertEquals(42L, first.shownAtMs);
        assertEquals(0, tracker.logged.size());
        // The static flag is reset in finally so a failing run cannot leave it on for later tests.
        d0_2.r0.enabled = true;
        try {
            new EventDispatchTask(tracker, first, 43L, true, null).run();
        } finally {
            d0_2.r0.enabled = false;
        }
        assertEquals(Arrays.asList(first), tracker.logged);
        t6_2 sessions = new t6_2(tracker.a_5);
        u6_2 screen = new u6_2();
        // For this kind the argument order differs: the screen object comes second, then null, 1L
        // and false, and the screen becomes current.
        new EventDispatchTask(sessions, screen, null, 1L, false).run();
        assertSame(screen, sessions.current);
    }

    @Test
    public void wakefulIntentCompletesOnlyForLastStartId() {
        n7_2 callbacks = new n7_2() {
            // Only start id 3 returns true, so only the intent run with id 3 reaches b; the one
            // with id 2 is dropped.
            public boolean a(int startId) { return startId == 3; }
            public void b(Intent intent) { log.add(intent.getAction()); }
        };
        k7_2 service = new k7_2(callbacks, new s3_2());
        new WakefulIntentTask(service, 2, service.b(), new Intent("two")).run();
        new WakefulIntentTask(service, 3, service.b(), new Intent("three")).run();
        assertEquals(Arrays.asList("three"), log);
    }
}
