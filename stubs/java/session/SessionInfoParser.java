// Stand-in for ExoPlayer's SessionDescriptionParser: "x=value" lines, a= attributes and m= media.
package session;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import player.ParseError;

public final class SessionInfoParser {
    private static final Pattern LINE = Pattern.compile("([a-z])=\\s?(.+)");

    public static SessionInfo parse(String body) throws ParseError {
        SessionInfo info = new SessionInfo();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                throw new ParseError("Malformed SDP line: " + line);
            }
            String value = matcher.group(2);
            // Every a= line goes to the session attributes, even one after an m= line, which the
            // library gives to that media.
            if (matcher.group(1).equals("a")) {
                int colon = value.indexOf(':');
                info.attributes.put(colon < 0 ? value : value.substring(0, colon), colon < 0 ? "" : value.substring(colon + 1));
            } else if (matcher.group(1).equals("m")) {
                info.media.add(value);
            }
        }
        return info;
    }
}
