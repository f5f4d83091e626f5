// Stand-in for ExoPlayer's RtspMediaSource: its playback exception (b_2).
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    public static final class b_2 extends IOException {
        public b_2(String message) {
            super(message);
        }

        public b_2(Throwable cause) {
            super(cause);
        }
    }
}
