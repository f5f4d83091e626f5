// Stands in for ExoPlayer's HlsMediaSource and its Factory (a(..) creates the source for an item).
package com.google.android.exoplayer2.source.hls;

import n6.s_2;
import p4.f0_2;
import p4.p0_2;

public final class HlsMediaSource implements p0_2 {
    public final s_2 dataSourceFactory;
    public final f0_2 mediaItem;

    HlsMediaSource(s_2 dataSourceFactory, f0_2 mediaItem) {
        this.dataSourceFactory = dataSourceFactory;
        this.mediaItem = mediaItem;
    }

    public static final class Factory {
        private final s_2 dataSourceFactory;

        public Factory(s_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource a(f0_2 mediaItem) {
            return new HlsMediaSource(dataSourceFactory, mediaItem);
        }
    }
}
