// Stand-in for the app-events SDK's event queue. No upload server is here: a flush hands the pending
// events to the store and empties the queue.
package appevents;

import app.task.EventCollection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class EventQueue {
    public static final EventQueue INSTANCE = new EventQueue();
    public static final EventCollection pending = new EventCollection();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "event-queue");
        thread.setDaemon(true);
        return thread;
    });
    public static volatile ScheduledFuture<?> flushFuture;
    public static final Runnable flushTask = () -> {
        flushFuture = null;
        flush(FlushCause.TIMER);
    };

    public static void flush(FlushCause cause) {
        synchronized (pending) {
            for (java.util.Map.Entry<TokenAppKey, EventBucket> entry : pending.entrySet()) {
                EventStore.persist(entry.getKey(), entry.getValue());
                entry.getValue().clear();
            }
        }
    }
}
