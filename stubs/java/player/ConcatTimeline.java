// Stand-in for the media player's playlist timeline made of child timelines.
package player;

public final class ConcatTimeline extends MediaTimeline {
    public final MediaTimeline[] children;

    public ConcatTimeline(MediaTimeline... children) {
        super(java.util.Arrays.stream(children).mapToInt(child -> child.windowCount).sum());
        this.children = children;
    }
}
