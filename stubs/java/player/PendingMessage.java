// Stand-in for the media player's message to a renderer or other target.
package player;

public final class PendingMessage {
    public final Target target;
    public final Object payload;

    public PendingMessage(Target target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public interface Target {
        void handleMessage(Object payload) throws PlaybackError;
    }
}
