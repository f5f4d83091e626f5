// Stands in for Picasso (com.squareup.picasso.Picasso): one instance making load requests.
package tb;

public final class u_2 {
    public static final u_2 instance = new u_2();

    public enum e_2 { LOW, NORMAL, HIGH }

    public static u_2 d() {
        return instance;
    }

    public y_2 e(String path) {
        return new y_2(path);
    }
}
