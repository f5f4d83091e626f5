// Stand-in for the app-events SDK's logged event.
package appevents;

public final class LoggedEvent {
}
