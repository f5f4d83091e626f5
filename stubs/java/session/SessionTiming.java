// Stand-in for ExoPlayer's RtspSessionTiming: an npt range in milliseconds, stop unset when open.
package session;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import player.ParseError;

public final class SessionTiming {
    public static final SessionTiming DEFAULT = new SessionTiming(0, -9223372036854775807L);
    private static final Pattern RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long startTimeMs;
    public final long stopTimeMs;

    SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static SessionTiming parse(String range) throws ParseError {
        Matcher matcher = RANGE.matcher(range);
        if (!matcher.matches()) {
            throw new ParseError(range);
        }
        try {
            long start = matcher.group(1).equals("now") ? 0 : (long) (Float.parseFloat(matcher.group(1)) * 1000);
            // A stop time earlier than the start time is accepted here, but ExoPlayer's parser
            // refuses it.
            long stop = matcher.group(2) == null ? -9223372036854775807L : (long) (Float.parseFloat(matcher.group(2)) * 1000);
            return new SessionTiming(start, stop);
        } catch (NumberFormatException e) {
            throw new ParseError(range);
        }
    }
}
