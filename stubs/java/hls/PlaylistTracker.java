// Stand-in for the media player's HLS playlist tracker; plain: no playlist loader is here.
package hls;

import android.net.Uri;

public final class PlaylistTracker {
    public static class Bundle {
        public boolean loadPending;

        public void load(Uri uri) {
        }
    }
}
