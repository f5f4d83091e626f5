// Stand-in for the media player's timeline: only its window count.
package player;

public class MediaTimeline {
    public final int windowCount;

    public MediaTimeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
