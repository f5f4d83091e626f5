/*
 * Runnable that holds a k7_2 service, a start id, an s3_2 logger and an intent, and finishes a
 * wakeful intent when a(startId) on the service's a, cast to n7_2, returns true.
 */
package app.measurement.tasks;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {
    public k7_2 service;
    public int startId;
    public s3_2 logger;
    public Intent intent;

    public WakefulIntentTask(k7_2 service, int startId, s3_2 logger, Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        k7_2 service = this.service;
        int startId = this.startId;
        s3_2 logger = this.logger;
        Intent intent = this.intent;
        // If this returns false, nothing is logged and b(intent) is not called.
        if (((n7_2) service.a).a(startId)) {
            logger.F.b("Local AppMeasurementService processed last upload request. StartId", startId);
            service.b().F.a("Completed wakeful intent.");
            ((n7_2) service.a).b(intent);
        }
    }
}
