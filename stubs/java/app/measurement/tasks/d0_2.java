// Stand-in for Google Analytics' feature flags: the one flag the code reads.
package app.measurement.tasks;

public final class d0_2 {
    public static final d0_2 r0 = new d0_2();
    public boolean enabled;
}
