// Stand-in for Google Analytics' service callbacks (stop self, complete wakeful intent).
package app.measurement.tasks;

import android.content.Intent;

public interface n7_2 {
    boolean a(int startId);

    void b(Intent intent);
}
