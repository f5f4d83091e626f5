package qa;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the remote-config realtime handler (obfuscated qa.i): the update listeners. There is
 * no realtime stream here, so a() has no connection to open and listeners hear nothing.
 */
public final class i_2 {
    public final Set<pa.a_2> a = new LinkedHashSet<>();
    public boolean streaming;

    public final synchronized void a() {
        streaming = false;
    }
}
