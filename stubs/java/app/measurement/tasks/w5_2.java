// Stand-in for Google Analytics' screen tracker: current screen, when it was shown, screen views logged.
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.Scion;
import java.util.ArrayList;

public class w5_2 extends c2_2 {
    public final ArrayList<r5_2> logged = new ArrayList<>();
    public r5_2 current;

    public w5_2(Scion scion) {
        super(scion);
    }

    public void J(r5_2 screen) {
        current = screen;
    }

    public static void M(w5_2 tracker, r5_2 screen, long timestampMs, boolean clear, boolean flag) {
        screen.shownAtMs = timestampMs;
    }

    public static void N(w5_2 tracker, r5_2 screen, r5_2 previous) {
        tracker.logged.add(screen);
    }
}
