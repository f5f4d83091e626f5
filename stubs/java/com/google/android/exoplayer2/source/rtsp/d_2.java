// Stand-in for ExoPlayer's RtspClient (d_2): pending requests by CSeq, the sender (c_2), the response
// listener (b_2) and the session listener (e_2). No socket here: sent requests only wait for a response.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;
import android.util.SparseArray;
import com.google.common.collect.j0_2;
import com.google.common.collect.p;
import java.util.Map;
import session.PendingRequest;
import session.PlayResult;
import session.SessionInfo;

public final class d_2 {
    public final SparseArray<PendingRequest> g = new SparseArray<>();
    public final c_2 h = new c_2(this);
    public final e_2 a_5;
    public final Uri c;
    public final String d;
    public Map<String, String> D;
    public Object C;
    public String B;
    public boolean E;
    public boolean F;
    public long G = -9223372036854775807L;

    public d_2(e_2 sessionListener, Uri uri, String userInfo) {
        this.a_5 = sessionListener;
        this.c = uri;
        this.d = userInfo;
    }

    // Errors before playback go to the session listener.
    public static void b(d_2 client, RtspMediaSource.b_2 error) {
        ((f.a_2) client.a_5).c(String.valueOf(error.getMessage()), error);
    }

    // One track per SDP media description.
    public static p a(SessionInfo info, Uri uri) {
        return p.t(info.media);
    }

    public void e(long offsetUs) {
        h.c(h.a(6, B, j0_2.g, c));
    }

    // No track set-up is pending in the stand-in, so there is nothing to continue.
    public void c() {
    }

    public interface e_2 {
    }

    public static final class b_2 {
        public final d_2 this$0;
        public PlayResult played;

        public b_2(d_2 client) {
            this.this$0 = client;
        }

        public void a(PlayResult result) {
            played = result;
        }
    }

    public static final class c_2 {
        private final d_2 client;
        private int nextCseq;
        private PendingRequest last;

        c_2(d_2 client) {
            this.client = client;
        }

        public PendingRequest a(int method, String sessionId, Map<String, String> headers, Uri uri) {
            return new PendingRequest(method);
        }

        public void c(PendingRequest request) {
            client.g.put(nextCseq++, request);
            last = request;
        }

        public void b() {
            c(last);
        }
    }
}
