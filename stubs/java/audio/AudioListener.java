// Stand-in for the media player's audio renderer event listener and its dispatcher.
package audio;

import decoder.DecoderStats;

public interface AudioListener {
    void onDecoderReleased(String decoderName);

    void onDisabled(DecoderStats stats);

    void onCodecError(Exception error);

    final class Dispatcher {
        public final AudioListener listener;

        public Dispatcher(AudioListener listener) {
            this.listener = listener;
        }
    }
}
