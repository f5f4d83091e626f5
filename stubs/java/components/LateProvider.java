// Stand-in for the components library's optional provider filled in later.
package components;

import deferred.DeferredHandler;
import inject.ValueProvider;

public final class LateProvider {
    public DeferredHandler handler;
    public ValueProvider delegate = ProviderDefaults.EMPTY;

    public LateProvider(DeferredHandler handler) {
        this.handler = handler;
    }
}
