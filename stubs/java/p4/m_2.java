// Stands in for ExoPlayer's ExoPlaybackException.
package p4;

public class m_2 extends Exception {
}
