// Stand-in for the app-events SDK's access-token/app-id pair.
package appevents;

public final class TokenAppKey {
}
