// Stand-in for the social SDK's token manager; plain: there is no Graph API to refresh against.
package sdk;

public class TokenManager {
    public void refresh(AuthToken.RefreshCallback callback) {
    }
}
