// Stand-in for the social SDK's access token; nobody is signed in here.
package sdk;

public final class AuthToken {
    public static final AuthToken STORE = new AuthToken();

    public AuthToken current() {
        return null;
    }

    public interface RefreshCallback {
    }
}
