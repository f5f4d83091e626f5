// Stands in for ExoPlayer's Player; b_2 is its event listener, F reports a playback error.
package p4;

public interface r0_2 {
    interface b_2 {
        default void F(m_2 error) {
        }
    }
}
