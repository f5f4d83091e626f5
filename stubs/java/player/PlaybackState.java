// Stand-in for the media player's playback info.
package player;

import source.SourceSpec;

public final class PlaybackState {
    public final MediaTimeline timeline;
    public final SourceSpec.PeriodKey periodId;
    public final long requestedPositionUs;
    public final long discontinuityStartUs;

    public PlaybackState(MediaTimeline timeline, SourceSpec.PeriodKey periodId, long requestedPositionUs, long discontinuityStartUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.discontinuityStartUs = discontinuityStartUs;
    }
}
