package c8;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Stands in for Task (obfuscated c8.i): a finished task holding a result or an exception. The
 * chain steps run on the executors given; continuations here get finished tasks only.
 */
public final class i_2 {
    public final Object a;
    public final Exception e;

    public i_2(Object result, Exception exception) {
        this.a = result;
        this.e = exception;
    }

    public final boolean d() {
        return e == null;
    }

    /** continueWithTask */
    public final i_2 g(Executor executor, a_2 continuation) {
        i_2[] out = new i_2[1];
        executor.execute(() -> out[0] = continuation.a(this));
        return out[0] != null ? out[0] : new i_2(null, new IllegalStateException("continuation did not run"));
    }

    /** onSuccessTask: skipped with the same failure when this task failed. */
    public final i_2 m(Executor executor, h_2 continuation) {
        if (!d()) return this;
        i_2[] out = new i_2[1];
        executor.execute(() -> {
            try {
                out[0] = continuation.a(a);
            } catch (Exception ex) {
                out[0] = new i_2(null, ex);
            }
        });
        return out[0] != null ? out[0] : new i_2(null, new IllegalStateException("continuation did not run"));
    }

    /** addOnCompleteListener, called on the activity's main thread. */
    public final i_2 b(Activity activity, d_2 listener) {
        activity.runOnUiThread(() -> listener.a(this));
        return this;
    }
}
