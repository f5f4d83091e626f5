// Stand-in for the app-events SDK's persisted event store (kept in memory here).
package appevents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventStore {
    public static final EventStore INSTANCE = new EventStore();
    public static final HashMap<TokenAppKey, List<LoggedEvent>> stored = new HashMap<>();

    public static synchronized void persist(TokenAppKey key, EventBucket events) {
        stored.computeIfAbsent(key, k -> new ArrayList<>()).addAll(events);
    }
}
