package pa;

/** Stands in for ConfigUpdateListener (obfuscated pa.a). */
public interface a_2 {
    void a(f configUpdate);

    void b();
}
