// Stand-in for ExoPlayer's SessionDescription: attributes and media lines.
package session;

import java.util.ArrayList;
import java.util.HashMap;

public final class SessionInfo {
    public final HashMap<String, String> attributes = new HashMap<>();
    public final ArrayList<String> media = new ArrayList<>();
}
