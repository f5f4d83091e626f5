// Stands in for ExoPlayer's TrackGroupArray (a key of the track selector's overrides).
package r5;

public final class j0_2 {
}
