// Stand-in for Google Analytics' screen info.
package app.measurement.tasks;

public final class r5_2 {
    public long shownAtMs;
}
