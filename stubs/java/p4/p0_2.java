// Stands in for ExoPlayer's MediaSource type.
package p4;

public interface p0_2 {
}
