// Stands in for ExoPlayer's DefaultTrackSelector: e holds the current Parameters (c_3), h(..) sets
// them. No track is selected here; the parameters are only kept.
package l6;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import r5.j0_2;

/**
 * Ignores the context: the library derives its defaults, such as the viewport size, from the
 * device display, while here the defaults are fixed.
 */
public class c_2 {
    private static final int MAX = Integer.MAX_VALUE;
    private static final List<String> NONE = Collections.emptyList();

    public final AtomicReference<c_3> e = new AtomicReference<>(new c_3(MAX, MAX, MAX, MAX, 0, 0, 0, 0,
            true, false, true, MAX, MAX, true, NONE, NONE, 0, MAX, MAX, true, false, false, false, NONE,
            NONE, 0, false, 0, false, false, true, false, true, new SparseArray<>(), new SparseBooleanArray()));

    public c_2(Context context) {
    }

    /**
     * Only stores the parameters, whereas the library also triggers track reselection when they
     * change.
     */
    public void h(c_3 parameters) {
        e.set(parameters);
    }

    /** Parameters; the fields follow the constructor's order (video, audio, text, general). */
    public static final class c_3 {
        public final int y, z, A, B, C, D, E, F;
        public final boolean G, H, I;
        public final int J, K;
        public final boolean L;
        public final List<String> M, a;
        public final int b, N, O;
        public final boolean P, Q, R, S;
        public final List<String> T, c;
        public final int d;
        public final boolean e;
        public final int f;
        public final boolean U, V, W, X, Y;
        public final SparseArray<Map<j0_2, e_2>> Z;
        public final SparseBooleanArray a0;

        public c_3(int y, int z, int A, int B, int C, int D, int E, int F, boolean G, boolean H, boolean I,
                int J, int K, boolean L, List<String> M, List<String> a, int b, int N, int O, boolean P,
                boolean Q, boolean R, boolean S, List<String> T, List<String> c, int d, boolean e, int f,
                boolean U, boolean V, boolean W, boolean X, boolean Y, SparseArray<Map<j0_2, e_2>> Z,
                SparseBooleanArray a0) {
            this.y = y; this.z = z; this.A = A; this.B = B; this.C = C; this.D = D; this.E = E; this.F = F;
            this.G = G; this.H = H; this.I = I; this.J = J; this.K = K; this.L = L; this.M = M; this.a = a;
            this.b = b; this.N = N; this.O = O; this.P = P; this.Q = Q; this.R = R; this.S = S; this.T = T;
            this.c = c; this.d = d; this.e = e; this.f = f; this.U = U; this.V = V; this.W = W; this.X = X;
            this.Y = Y; this.Z = Z; this.a0 = a0;
        }
    }

    /** A selection override (SelectionOverride). */
    public static final class e_2 {
    }
}
