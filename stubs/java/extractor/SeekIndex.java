// Stand-in for the media player's seek map.
package extractor;

public interface SeekIndex {
    long durationUs();

    boolean isSeekable();

    final class Unseekable implements SeekIndex {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        public long durationUs() {
            return durationUs;
        }

        public boolean isSeekable() {
            return false;
        }
    }
}
