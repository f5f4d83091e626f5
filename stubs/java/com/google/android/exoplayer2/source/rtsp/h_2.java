// Stand-in for ExoPlayer's RtspMessageUtil (h_2): status line pattern, method names, Public, Session
// and WWW-Authenticate header parsing.
package com.google.android.exoplayer2.source.rtsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import player.ParseError;

public final class h_2 {
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final List<String> METHODS = Arrays.asList("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH = Pattern.compile("(\\w+) (.+)");
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public static String f(int method) {
        if (method < 1 || method >= METHODS.size()) {
            throw new IllegalStateException();
        }
        return METHODS.get(method);
    }

    public static List<Integer> c(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",\\s?")) {
                int method = METHODS.indexOf(name);
                if (method < 1) {
                    throw new IllegalArgumentException(name);
                }
                methods.add(method);
            }
        }
        return methods;
    }

    /**
     * The timeout group is matched but dropped, while ExoPlayer's session header also keeps the
     * timeout, with a default when none is given.
     */
    public static b_2 d(String header) throws ParseError {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw new ParseError(header);
        }
        return new b_2(matcher.group(1));
    }

    // Answers the scheme under "scheme" and each quoted parameter under its name.
    public static Map<String, String> e(String header) throws ParseError {
        // Any scheme is accepted here, whereas ExoPlayer takes only Basic and Digest and throws a
        // parser exception for any other.
        Matcher matcher = AUTH.matcher(header);
        if (!matcher.matches()) {
            throw new ParseError("Invalid WWW-Authenticate header " + header);
        }
        Map<String, String> info = new HashMap<>();
        info.put("scheme", matcher.group(1));
        Matcher param = AUTH_PARAM.matcher(matcher.group(2));
        while (param.find()) {
            info.put(param.group(1), param.group(2));
        }
        return info;
    }

    public static final class b_2 {
        public final String a;

        public b_2(String sessionId) {
            this.a = sessionId;
        }
    }
}
