// Stand-in for the codeless-events view watcher: keeps the views it is asked to watch.
package codeless;

import android.view.View;
import java.util.ArrayList;

public final class ViewWatcher {
    public static final Helper HELPER = new Helper();
    public final ArrayList<View> watched = new ArrayList<>();

    public void watch(View view) {
        watched.add(view);
    }

    public static final class Helper {
    }
}
