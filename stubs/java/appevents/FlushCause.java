// Stand-in for the app-events SDK's flush reasons.
package appevents;

public enum FlushCause { EVENT_THRESHOLD, TIMER }
