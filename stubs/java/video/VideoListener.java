// Stand-in for the media player's video renderer event listener and its dispatcher.
package video;

import decoder.DecoderStats;

public interface VideoListener {
    void onDecoderReleased(String decoderName);

    void onDisabled(DecoderStats stats);

    void onCodecError(Exception error);

    final class Dispatcher {
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
