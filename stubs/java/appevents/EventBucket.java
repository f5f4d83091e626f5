// Stand-in for the app-events SDK's per-key event list.
package appevents;

import java.util.ArrayList;

public final class EventBucket extends ArrayList<LoggedEvent> {
}
