// Stand-in for the media player's playback thread: message delivery and its state updates.
package player;

public final class PlayerInternal {
    public void deliver(PendingMessage message) throws PlaybackError {
        message.target.handleMessage(message.payload);
    }

    public static final class StateUpdate {
        public final PlaybackState state;
        public int acks;
        public boolean discontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyReason;
        public int playWhenReadyReason;

        public StateUpdate(PlaybackState state) {
            this.state = state;
        }
    }
}
