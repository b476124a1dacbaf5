/*
 * Sizes are formatted with a pattern of grouped digits and up to the requested number of optional
 * decimals; dates use SimpleDateFormat with the device locale and a pattern chosen by country.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sizes as B, KB, MB, GB with the given number of decimals; dates in the pattern of a country.
 */
public class SizeFormatter {
    public final DecimalFormat decimalFormat;

    public SizeFormatter(int decimals) {
        // With decimals 2 the pattern is "#,##0.##": digits grouped by thousands, at least one
        // integer digit, and up to two decimals with trailing zeros dropped.
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) pattern.append('.');
        for (int i = 0; i < decimals; i++) pattern.append('#');
        decimalFormat = new DecimalFormat(pattern.toString());
    }

    public String formatSize(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit is the base-1024 logarithm rounded down: 1536 bytes gives 1.06, so unit 1, and
        // 1536 / 1024 = 1.5 prints "1.5 KB".
        int unit = (int) (Math.log10(bytes) / Math.log10(1024));
        // Sizes of 1024 TB or more stay in TB rather than index past the array.
        unit = Math.min(unit, units.length - 1);
        return decimalFormat.format(bytes / Math.pow(1024, unit)) + " " + units[unit];
    }

    /** The size text of a row, "0" when the file is empty. */
    public String formatCount(long bytes) {
        return bytes <= 0 ? "0" : formatSize(bytes);
    }

    public String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The date pattern used in the country: month first in the US, year first in East Asia. */
    public String getZone(String country) {
        switch (country) {
            case "US":
            case "PH":
                return "MM/dd/yyyy";
            case "CN":
            case "JP":
            case "KR":
            case "TW":
                return "yyyy/MM/dd";
            default:
                return "dd/MM/yyyy";
        }
    }

    /** The date and time pattern used in the country. */
    public String getDatePattern(String country) {
        return getZone(country) + " HH:mm";
    }
}
