// Stand-in for ExoPlayer's RtspPlayResponse.
package session;

import com.google.common.collect.p;

public final class PlayResult {
    public final SessionTiming timing;
    public final p trackInfos;

    public PlayResult(SessionTiming timing, p trackInfos) {
        this.timing = timing;
        this.trackInfos = trackInfos;
    }
}
