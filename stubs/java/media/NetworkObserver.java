// Stand-in for the media player's network type observer.
package media;

public final class NetworkObserver {
    public final Object lock = new Object();
    public int networkType;

    public interface Listener {
        void onTypeChanged(int networkType);
    }
}
