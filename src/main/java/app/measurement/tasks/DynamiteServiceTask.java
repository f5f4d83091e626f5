/*
 * Runnable that holds an AppMeasurementDynamiteService and a c1_2 callback and, when run, performs
 * one of two actions on the service's field a, chosen by mode.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import u7.c1_2;

public final class DynamiteServiceTask implements Runnable {
    // Selects which task run() performs.
    public final int mode;
    public final AppMeasurementDynamiteService service;
    public final c1_2 callback;

    public DynamiteServiceTask(AppMeasurementDynamiteService service, c1_2 callback, int mode) {
        this.mode = mode;
        this.service = service;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                w6_2 handler = this.service.a.w();
                c1_2 callback = this.callback;
                // j() and s() are called on the handler before w() receives the f5_2, which is
                // built from the handler, J(false), the callback and the constant 3.
                handler.j();
                handler.s();
                handler.w(new f5_2(handler, handler.J(false), callback, 3));
                break;
            // Any mode other than 0 reaches this branch.
            default:
                this.service.a.y().N(this.callback, this.service.a.f());
                break;
        }
    }
}
