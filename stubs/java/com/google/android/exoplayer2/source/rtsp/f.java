// Stand-in for ExoPlayer's RtspMediaPeriod (f): its session listener (a_2) keeps what it is told.
package com.google.android.exoplayer2.source.rtsp;

import com.google.common.collect.p;
import session.SessionTiming;

public final class f {
    public static class a_2 implements d_2.e_2 {
        public SessionTiming timing;
        public p tracks;
        public String failure;
        public Throwable cause;

        public void e(SessionTiming timing, p tracks) {
            this.timing = timing;
            this.tracks = tracks;
        }

        public void c(String message, Throwable cause) {
            this.failure = message;
            this.cause = cause;
        }
    }
}
