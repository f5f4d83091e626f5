// Stands in for Glide's Util (com.bumptech.glide.util.Util).
package g3;

import android.os.Looper;

public final class l_2 {
    /** True off the main thread. */
    public static boolean h() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
