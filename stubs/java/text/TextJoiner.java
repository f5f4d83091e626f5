// Stand-in for Guava's Joiner: joins the parts' strings with a separator; null parts are refused.
package text;

import java.util.Objects;

public final class TextJoiner {
    private final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        String between = "";
        for (Object part : parts) {
            builder.append(between).append(Objects.requireNonNull(part).toString());
            between = separator;
        }
        return builder.toString();
    }
}
