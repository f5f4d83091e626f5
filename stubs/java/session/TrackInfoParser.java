// Stand-in for ExoPlayer's RtspTrackTiming parser: the url of each RTP-Info entry; an entry without one is refused.
package session;

import com.google.common.collect.p;
import java.util.ArrayList;
import player.ParseError;

public final class TrackInfoParser {
    public static p parse(String rtpInfo) throws ParseError {
        ArrayList<String> urls = new ArrayList<>();
        for (String entry : rtpInfo.split(",")) {
            String url = null;
            for (String attribute : entry.trim().split(";")) {
                if (attribute.startsWith("url=")) {
                    url = attribute.substring(4);
                }
            }
            if (url == null) {
                throw new ParseError("Missing url in RTP-Info: " + entry);
            }
            urls.add(url);
        }
        return p.t(urls);
    }
}
