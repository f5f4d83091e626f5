// Stand-in for ExoPlayer's RtspRequest.
package session;

public final class PendingRequest {
    public final int method;

    public PendingRequest(int method) {
        this.method = method;
    }
}
