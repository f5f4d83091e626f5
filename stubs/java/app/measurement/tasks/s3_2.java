// Stand-in for Google Analytics' logger: its verbose writer (F) logs to logcat.
package app.measurement.tasks;

import android.util.Log;

public final class s3_2 {
    public final Writer F = new Writer();

    public static final class Writer {
        public void a(String message) {
            Log.v("FA", message);
        }

        public void b(String message, Object value) {
            Log.v("FA", message + ": " + value);
        }
    }
}
