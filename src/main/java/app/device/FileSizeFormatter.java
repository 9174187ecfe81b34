/*
 * Turns a byte count into display text by dividing by powers of 1024 and adding a suffix fetched
 * from StringLookup. All four methods share one static NumberFormat, set up in the static
 * initializer. They differ only in the largest step they divide by, and in whether the number and
 * suffix come back joined or as a two-element array. Zero skips the arithmetic and returns only
 * lookup results, with no digits.
 */
package app.device;

import app.ad.resolve.StringLookup;

import java.text.NumberFormat;

public class FileSizeFormatter {
    public static NumberFormat formatter;
    static {
        formatter = NumberFormat.getInstance();
        // Caps decimals at two, so 1536 bytes formats as 1.5 and 1100 bytes as 1.07 (1100/1024 ≈
        // 1.074); grouping and separators follow the default locale.
        formatter.setMaximumFractionDigits(2);
    }
    /**
     * Returns {number, suffix}; the thresholds are 1024, 1024² and 1024³, so 5,000,000 bytes lands
     * in the third branch and gives 4.77 (5,000,000/1,048,576 ≈ 4.768).
     */
    public static String[] formatSizeParts(long iFileSize) {
        String[] sizeString = new String[2];
        if (iFileSize==0) {
            sizeString[0] = StringLookup.lookup("", "");
            sizeString[1] = StringLookup.lookup("", "");
        } else if (iFileSize < 1024) {
            // Below 1024 the raw count is shown with no fraction, e.g. 512 stays 512.
            sizeString[0] = iFileSize + "";
            sizeString[1] =StringLookup.lookup("", "");
        } else if (iFileSize < 1048576) {
            // Casting to float before dividing avoids integer division, which would drop the
            // fraction (1536/1024 would give 1, not 1.5).
            sizeString[0] = formatter.format((float)iFileSize/1024) + "";
            sizeString[1] =StringLookup.lookup("", "");
        } else if (iFileSize < 1073741824) {
            sizeString[0] = formatter.format((float)iFileSize/1024/1024) + "";
            sizeString[1] =StringLookup.lookup("", "");
        } else {
            sizeString[0] = formatter.format((float)iFileSize/1024/1024/1024) + "";
            sizeString[1] =StringLookup.lookup("", "");
        }
        return sizeString;
    }

    /**
     * Stops at the megabyte step: every size from 1048576 up, including gigabyte sizes, is divided
     * by 1024 twice, so 3 GiB gives 3,072.
     */
    public static String formatSizeUpToMb(long iFileSize){
        if (iFileSize==0) {
            return StringLookup.lookup("", "");
        } else if (iFileSize < 1024) {
            return iFileSize + StringLookup.lookup("", "");
        } else if (iFileSize < 1048576) {
            return formatter.format((float)iFileSize/1024) + StringLookup.lookup("", "");
        } else {
            return formatter.format((float)iFileSize/1024/1024) + StringLookup.lookup("", "");
        }
    }

    /**
     * Every size from 1024 up is expressed in units of 1024 bytes, so 10,485,760 gives 10,240.
     */
    public static String formatSizeUpToKb(long iFileSize){
        if (iFileSize==0) {
            return StringLookup.lookup("", "");
        } else if (iFileSize < 1024) {
            return iFileSize + StringLookup.lookup("", "");
        } else {
            return formatter.format((float)iFileSize/1024) + StringLookup.lookup("", "");
        }
    }

    /**
     * Same branches as formatSizeParts, but the number and suffix are joined into one string.
     */
    public static String formatSize(long iFileSize) {
        if (iFileSize==0) {
            return StringLookup.lookup("", "");
        } else if (iFileSize < 1024) {
            return iFileSize + StringLookup.lookup("", "");
        } else if (iFileSize < 1048576) {
            return formatter.format((float)iFileSize/1024) + StringLookup.lookup("", "");
        } else if (iFileSize < 1073741824) {
            return formatter.format((float)iFileSize/1024/1024) + StringLookup.lookup("", "");
        } else {
            return formatter.format((float)iFileSize/1024/1024/1024) + StringLookup.lookup("", "");
        }
    }
}
