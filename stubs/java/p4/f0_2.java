// Stands in for ExoPlayer's MediaItem and its Builder (c_2: b is the URI, a() builds).
package p4;

import android.net.Uri;

public final class f0_2 {
    public final Uri uri;

    f0_2(Uri uri) {
        this.uri = uri;
    }

    public static final class c_2 {
        public Uri b;

        public f0_2 a() {
            return new f0_2(b);
        }
    }
}
