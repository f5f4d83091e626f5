// Stand-in for Google Analytics' session-screen info.
package app.measurement.tasks;

public final class u6_2 {
}
