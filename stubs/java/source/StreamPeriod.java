// Stand-in for the media player's progressive media period.
package source;

import extractor.SeekIndex;

public final class StreamPeriod {
    public final Listener listener;
    public SeekIndex seekMap;
    public Object streamHeaders;
    public long durationUs;
    public long length = -1;
    public boolean isLive;
    public int dataType;
    public boolean prepared;

    public StreamPeriod(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only sets the flag. ExoPlayer's version does not have these seek map and track format checks
     * or its onPrepared callback.
     */
    public void finishPrepare() {
        prepared = true;
    }

    public interface Listener {
    }
}
