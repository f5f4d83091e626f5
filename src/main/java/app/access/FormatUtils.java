package app.access;

import java.text.DecimalFormat;

/** Text for durations and file sizes on the device-videos screen. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Two-digit part of a duration: 5 -> "05". */
    public static String formatTimePart(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Size in B, KB, MB, GB or TB with at most one decimal: 1536 -> "1.5 KB". */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
