// Stand-in for the media player's ads media source: its placeholder child period id.
package ads;

import source.SourceSpec;

public final class AdSource {
    public static final SourceSpec.PeriodKey PLACEHOLDER_KEY = new SourceSpec.PeriodKey(new Object(), -1);
}
