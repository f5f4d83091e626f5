// Stand-in for the media player's platform facts.
package media;

public final class Platform {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
