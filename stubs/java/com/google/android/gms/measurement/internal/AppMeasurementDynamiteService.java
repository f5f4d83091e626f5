// Stand-in for Google Analytics' measurement service: the scion (a) it runs on.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public final Scion a;

    public AppMeasurementDynamiteService(Scion scion) {
        this.a = scion;
    }
}
