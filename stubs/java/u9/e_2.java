package u9;

/** Stands in for FirebaseApp (obfuscated u9.e): the default app and its component container. */
public final class e_2 {
    private static final e_2 DEFAULT = new e_2();

    public final a_2 d = new a_2();
    public boolean deleted;

    public static e_2 b() {
        return DEFAULT;
    }

    public final void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    /** The component container: one instance per component class, made on first request. */
    public static final class a_2 {
        private final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    component = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
