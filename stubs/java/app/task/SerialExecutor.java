// Stand-in for a serial executor: runs queued runnables one at a time on a backing executor.
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor executor;
    private final Task task = new Task();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        queue.add(new TaskRunnable(task, runnable, 0));
        if (active == null) {
            task.scheduleNext();
        }
    }

    public final class Task {
        // Hands the next queued runnable to the backing executor.
        public void scheduleNext() {
            synchronized (SerialExecutor.this) {
                active = queue.poll();
                if (active != null) {
                    executor.execute(active);
                }
            }
        }
    }
}
