package kd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for OkHttpClient (obfuscated kd.y) and its builder, handing on to okhttp3.OkHttpClient.
 * The settings are copied field by field as the app does; c and d are the interceptor lists, the
 * other fields carry OkHttp's defaults (null here) and are left to the real client.
 */
public final class y_2 {
    public final Object a, b, e, f, g, h, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V;
    public final List<okhttp3.Interceptor> c, d;
    public final okhttp3.OkHttpClient client;

    public y_2() {
        this(new a_2());
    }

    public y_2(a_2 x) {
        a = x.a; b = x.b; e = x.e; f = x.f; g = x.g; h = x.h; A = x.i; B = x.j; C = x.k; D = x.l;
        E = x.m; F = x.n; G = x.o; H = x.p_2; I = x.q; J = x.r; K = x.s; L = x.t; M = x.u; N = x.v;
        O = x.w; P = x.x; Q = x.y_3; R = x.z; S = x.A; T = x.B; U = x.C; V = x.D;
        c = new ArrayList<>(x.c);
        d = new ArrayList<>(x.d);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.interceptors().addAll(c);
        builder.networkInterceptors().addAll(d);
        client = builder.build();
    }

    /** newCall */
    public final od.e_2 a(a0_2 request) {
        return new od.e_2(client.newCall(request.request));
    }

    public static final class a_2 {
        public Object a, b, e, f, g, h, i, j, k, l, m, n, o, p_2, q, r, s, t, u, v, w, x, y_3, z, A, B, C, D;
        public final List<okhttp3.Interceptor> c = new ArrayList<>();
        public final List<okhttp3.Interceptor> d = new ArrayList<>();
    }
}
