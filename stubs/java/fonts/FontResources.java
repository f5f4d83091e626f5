// Stand-in for the font-resources helper: its typeface delivery callback.
package fonts;

import android.graphics.Typeface;

public final class FontResources {
    public interface Callback {
        void deliver(Typeface typeface);
    }
}
