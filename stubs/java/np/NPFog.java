package np;

/** Stand-in for the id-hiding helper: ids are kept as they are written in the code. */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
