// Stand-in for Google Analytics' session screen tracker: keeps the current screen.
package app.measurement.tasks;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.Scion;

public class t6_2 extends c2_2 {
    public u6_2 current;

    public t6_2(Scion scion) {
        super(scion);
    }

    public void z(u6_2 screen, u6_2 previous, long timestampMs, boolean flag, Bundle extras) {
        current = screen;
    }
}
