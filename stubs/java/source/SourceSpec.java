// Stand-in for the media player's media source: its period id.
package source;

public final class SourceSpec {
    public record PeriodKey(Object periodUid, int adGroupIndex) {
        public boolean isAd() {
            return adGroupIndex != -1;
        }
    }
}
