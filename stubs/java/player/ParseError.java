// Stand-in for the media player's parser exception (an IOException, as there).
package player;

public class ParseError extends java.io.IOException {
    public ParseError() {
    }

    public ParseError(String message) {
        super(message);
    }
}
