// Stand-in for the spherical video view's surface holder and its listeners.
package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceHost {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture texture;
    public Surface surface;

    public interface Listener {
        void onSurfaceChanged(Surface surface);
    }
}
