// Stand-in for the media player's progressive media source: keeps the refreshed timeline facts.
package source;

public final class StreamSource implements StreamPeriod.Listener {
    public long durationUs;
    public boolean seekable;
    public boolean live;

    public void onInfoRefreshed(long durationUs, boolean seekable, boolean live) {
        this.durationUs = durationUs;
        this.seekable = seekable;
        this.live = live;
    }
}
