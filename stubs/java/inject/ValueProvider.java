// Stand-in for the injection library's value provider.
package inject;

public interface ValueProvider {
}
