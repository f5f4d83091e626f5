package ca;

import java.util.concurrent.Executor;

/** Stands in for the direct executor (obfuscated ca.k): runs each step on the calling thread. */
public enum k_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
