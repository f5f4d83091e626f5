// Stand-in for the components library's empty provider marker.
package components;

import inject.ValueProvider;

public final class ProviderDefaults {
    public static final ValueProvider EMPTY = new ValueProvider() {};
}
