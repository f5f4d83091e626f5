// Stand-in for the app-events SDK's pending event collection: buckets per token/app key.
package app.task;

import appevents.EventBucket;
import appevents.TokenAppKey;
import java.util.HashMap;

public final class EventCollection extends HashMap<TokenAppKey, EventBucket> {
    public synchronized int eventCount() {
        int count = 0;
        for (EventBucket bucket : values()) {
            count += bucket.size();
        }
        return count;
    }
}
