// Stand-in for the components library's handler waiting on a deferred value.
package deferred;

public interface DeferredHandler {
}
