// Stand-in for the components library's handler waiting on a deferred value.
package deferred;

public interface DeferredHandler {
    /** Called once with the provider's delegate when it becomes available. */
    void handle(inject.ValueProvider provider);
}
