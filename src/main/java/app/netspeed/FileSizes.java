package app.netspeed;

import android.content.res.Resources;

import app.ad.resolve.StringLookup;

import com.b.w.mob.ui.home.R;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Utility methods for converting byte sizes, picking colors by size and reading values from files.
 */
public class FileSizes {

    /**
     * Converts bytes to kilobytes (bytes / 1024).
     */
    public static long toKilobytes(long bytes) {
        return bytes / 1024;
    }

    /**
     * Converts bytes to megabytes (bytes / (1024 * 1024)).
     */
    public static long toMegabytes(long bytes) {
        return bytes / (1024 * 1024);
    }

    /**
     * Returns the fractional kilobyte in tenths (0-9).
     */
    public static long getKilobyteTenths(long bytes) {
        long remainder = bytes % 1024;
        if (remainder >= 900) {
            return 9;
        } else if (remainder == 0) {
            return 0;
        } else if (remainder <= 100) {
            return 1;
        } else {
            return remainder / 100;
        }
    }

    /**
     * Reads the long value stored in the file at the first looked-up path.
     */
    public static long readFirstSizeValue() {
        String statsPath = StringLookup.lookup("",
                "");
        return readLongFromFile(statsPath);
    }

    /**
     * Reads the long value stored in the file at the second looked-up path.
     */
    public static long readSecondSizeValue() {
        String statsPath = StringLookup.lookup("",
                "");
        return readLongFromFile(statsPath);
    }

    /**
     * Returns the color for a given size value.
     * Values < 3238: small, < 102400: medium, otherwise: large.
     */
    public static int getColorForSize(Resources resources, long bytes) {
        if (bytes < 3238) {
            return resources.getColor(R.color.size_small);
        } else if (bytes < 102400) {
            return resources.getColor(R.color.size_medium);
        } else {
            return resources.getColor(R.color.size_large);
        }
    }

    /**
     * Returns the alternate color for a given size value.
     */
    public static int getAltColorForSize(Resources resources, long bytes) {
        if (bytes < 3238) {
            return resources.getColor(R.color.size_small_alt);
        } else if (bytes < 102400) {
            return resources.getColor(R.color.size_medium_alt);
        } else {
            return resources.getColor(R.color.size_large_alt);
        }
    }

    /**
     * Reads a single long value from a file, returning 0 on error or an empty file.
     */
    public static long readLongFromFile(String filePath) {
        try {
            FileReader fileReader = new FileReader(filePath);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();
            bufferedReader.close();
            fileReader.close();
            if (line == null) {
                return 0;
            }
            return Long.valueOf(line);
        } catch (Throwable t) {
            return 0;
        }
    }
}
