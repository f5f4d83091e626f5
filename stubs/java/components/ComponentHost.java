// Stand-in for the components library's host: its initialisation state.
package components;

public final class ComponentHost {
    public static int initState;
}
