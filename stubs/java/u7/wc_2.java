// Stand-in for Google Analytics' flag loader; no flags are kept here, so there is nothing to load.
package u7;

public final class wc_2 {
    public static void a() {
    }
}
