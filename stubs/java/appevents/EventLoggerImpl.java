// Stand-in for the app-events SDK's logger internals: the flush mode setting.
package appevents;

public final class EventLoggerImpl {
    public static final EventLoggerImpl COMPANION = new EventLoggerImpl();
    public static EventLogger.FlushMode mode = EventLogger.FlushMode.AUTO;

    public EventLogger.FlushMode flushMode() {
        return mode;
    }
}
