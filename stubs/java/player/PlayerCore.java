// Stand-in for the media player's public core: the state it keeps between playback updates.
package player;

import java.util.ArrayList;
import source.SourceSpec;

public class PlayerCore {
    public final ArrayList<SourceHolder> sourceHolders = new ArrayList<>();
    public PlaybackState playbackState;
    public int pendingAcks;
    public int discontinuityReason;
    public boolean pendingDiscontinuity;
    public int playWhenReadyReason;
    public int maskedWindowIndex;
    public long maskedPositionMs;

    public PlayerCore(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    // Every period starts at its window's start here, so the window position is the period position.
    public long periodToWindowPositionMs(MediaTimeline timeline, SourceSpec.PeriodKey periodId, long positionUs) {
        return positionUs / 1000;
    }

    public void updateState(PlaybackState state, int timelineReason, int playWhenReadyReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionMs, int windowIndex) {
        this.playbackState = state;
    }

    public static final class SourceHolder {
        public MediaTimeline timeline;
    }
}
