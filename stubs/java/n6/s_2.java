// Stands in for ExoPlayer's DefaultHttpDataSource.Factory: keeps the user agent it is given.
package n6;

public final class s_2 {
    public final String userAgent;

    public s_2(String userAgent) {
        this.userAgent = userAgent;
    }
}
