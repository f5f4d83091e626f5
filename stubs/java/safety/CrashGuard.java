// Stand-in for the SDK's crash shield: an object that threw is disabled from then on.
package safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handle(Throwable error, Object owner) {
        if (owner != null) {
            disabled.add(owner);
        }
    }
}
