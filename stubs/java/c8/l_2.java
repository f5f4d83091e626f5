package c8;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stands in for Tasks (obfuscated c8.l). */
public final class l_2 {
    private l_2() {
    }

    public static i_2 a(Object result) {
        return new i_2(result, null);
    }

    /** Runs the callable on the executor; the task holds its result or its exception. */
    public static i_2 c(Executor executor, Callable<?> callable) {
        i_2[] out = new i_2[1];
        executor.execute(() -> {
            try {
                out[0] = a(callable.call());
            } catch (Exception e) {
                out[0] = new i_2(null, e);
            }
        });
        return out[0] != null ? out[0] : new i_2(null, new IllegalStateException("callable did not run"));
    }
}
