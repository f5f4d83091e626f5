package pa;

import java.util.Set;

/** Stands in for ConfigUpdate (obfuscated pa.f): the keys that changed. */
public final class f {
    public final Set<String> a;

    public f(Set<String> updatedKeys) {
        this.a = updatedKeys;
    }
}
