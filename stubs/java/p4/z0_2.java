// Stands in for ExoPlayer's SimpleExoPlayer (2.14): no decoder or renderer, it only keeps the
// state that the player screen sets and reads.
package p4;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class z0_2 {
    public final ListenerSet d = new ListenerSet();
    public final l6.c_2 trackSelector;
    public final List<f0_2> mediaItems = new ArrayList<>();
    public p0_2 mediaSource;
    public boolean prepared;
    public boolean playWhenReady;
    public boolean released;
    public int windowIndex;
    public long positionMs;

    public z0_2(a_2 builder) {
        trackSelector = builder.d;
    }

    /** Sets the media source. */
    public void Z(p0_2 source) {
        mediaSource = source;
    }

    /** Replaces the playlist, starting again at its first item. */
    public void X(List<f0_2> items) {
        mediaItems.clear();
        mediaItems.addAll(items);
        windowIndex = 0;
        positionMs = 0;
    }

    /** Prepares the playlist. */
    public void b() {
        prepared = true;
    }

    /** The current playlist index. */
    public int N() {
        return windowIndex;
    }

    /** Seeks to a playlist index and position (C.TIME_UNSET keeps the default position). */
    public void k(int index, long position) {
        windowIndex = index;
        positionMs = position == -9223372036854775807L ? 0 : position;
    }

    /** Sets play-when-ready. */
    public void e(boolean play) {
        playWhenReady = play;
    }

    /** Playback state: 1 idle, 2 buffering (nothing renders here). */
    public int o() {
        return prepared && !released && !mediaItems.isEmpty() ? 2 : 1;
    }

    /** Called after a resize-mode change; with no video surface there is nothing to re-lay out. */
    public void b0() {
    }

    /** Adds an event listener. */
    public void K(r0_2.b_2 listener) {
        d.g(listener);
    }

    /** Releases the player. */
    public void U() {
        released = true;
        playWhenReady = false;
        prepared = false;
    }

    /** The player's event listeners. */
    public static final class ListenerSet {
        public final List<r0_2.b_2> listeners = new ArrayList<>();

        public void g(r0_2.b_2 listener) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    /** SimpleExoPlayer.Builder: d is the track selector, q is set once a player was built. */
    public static final class a_2 {
        public final Context context;
        public l6.c_2 d;
        public boolean q;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
