// Stand-in for Google Analytics' component base: the scion it belongs to.
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.Scion;

public class c2_2 {
    public final Scion a_5;

    public c2_2(Scion scion) {
        this.a_5 = scion;
    }
}
