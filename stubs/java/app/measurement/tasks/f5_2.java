// Stand-in for Google Analytics' app-instance-id task: without the remote service there is no id,
// so the callback gets null under "r".
package app.measurement.tasks;

import android.os.Bundle;
import u7.c1_2;

public final class f5_2 implements Runnable {
    private final c1_2 callback;

    public f5_2(w6_2 handler, String metadata, c1_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("r", null);
        callback.a(bundle);
    }
}
