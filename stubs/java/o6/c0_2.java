// Stands in for ExoPlayer's Assertions; h is checkState.
package o6;

public final class c0_2 {
    public static void h(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
