/*
 * Reads memory figures from a text file whose path comes from StringLookup, and formats byte
 * counts with 1024-based units. Both readers scan lines by prefix, take the second field of a
 * split and parse it as a long. On any failure they log through Logger and return -1. The
 * usedPercent methods combine the total and free readings into a percentage and return 0 when
 * either reading is not positive. formatParts picks a unit band and a fraction-digit count, and
 * formatSize concatenates its two parts.
 */
package app.device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.NumberFormat;

import app.ad.resolve.StringLookup;
import logging.Logger;

public class MemoryStats {

    public static final float kilo = 1024;
    /**
     * mega is 1,048,576 and giga is 1,073,741,824, held as floats.
     */
    public static final float mega = kilo*kilo;
    public static final float giga = mega*kilo;
    
    public static final String tag = StringLookup.lookup("", ""); 

    public static String formatSize(long size) {
        String [] parts = formatParts(size);
        return parts[0] + parts[1];
    }
    
    // Returns the formatted number in [0] and its unit in [1].
    public static final String [] formatParts(long size) {
        String[] ret = new String[2];
        // A fresh default-locale NumberFormat is made on each call, so grouping and decimal marks
        // follow the device locale, and each branch sets its own digit counts.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(0);
        nf.setMinimumFractionDigits(0);

        float sz = (float)size;
        // Each band starts at 1000 of the lower unit, not 1024. For example, 1000*mega bytes falls
        // in this band and shows as 0.98 with two decimals.
        if (sz >= 1000*mega) {
            ret[1] = StringLookup.lookup("", "");
            // This band uses a strict comparison, while the lower bands use >=, so exactly
            // 999*giga is still formatted as a number.
            if (sz > 999*giga) {
                ret[0] = StringLookup.lookup("", "");
            }
            else if (sz >= 100*giga) {
                nf.setMaximumFractionDigits(0);
                nf.setMinimumFractionDigits(0);
                ret[0] = nf.format(sz /giga); 
            }
            else if (sz >= 10*giga) {
                // Fewer fraction digits are used as the value grows, keeping about three
                // significant digits: 5 units shows as 5.00, 15 as 15.0 and 150 as 150.
                nf.setMaximumFractionDigits(1);
                nf.setMinimumFractionDigits(1);
                ret[0] = nf.format(sz /giga); 
            }
            else {
                nf.setMaximumFractionDigits(2);
                nf.setMinimumFractionDigits(2);
                ret[0] = nf.format(sz /giga); 
            }
        }
        else if (sz >= 1000*kilo) {
            ret[1] = StringLookup.lookup("", "");
            if (sz >= 999*mega) {
                ret[0] = StringLookup.lookup("", "");
            }
            else if (sz >= 100*mega) {
                nf.setMaximumFractionDigits(0);
                nf.setMinimumFractionDigits(0);
                ret[0] = nf.format(sz /mega); 
            }
            else if (sz >= 10*mega) {
                nf.setMaximumFractionDigits(1);
                nf.setMinimumFractionDigits(1);
                ret[0] = nf.format(sz /mega); 
            }
            else {
                nf.setMaximumFractionDigits(2);
                nf.setMinimumFractionDigits(2);
                ret[0] = nf.format(sz /mega); 
            }
        }
        else if (size >= 1000) {
            ret[1] = StringLookup.lookup("", "");
            if (sz >= 999*kilo) {
                ret[0] = StringLookup.lookup("", "");
            }
            else if (sz >= 100*kilo) {
                nf.setMaximumFractionDigits(0);
                nf.setMinimumFractionDigits(0);
                ret[0] = nf.format(sz /kilo); 
            }
            else if (sz >= 10*kilo) {
                nf.setMaximumFractionDigits(1);
                nf.setMinimumFractionDigits(1);
                ret[0] = nf.format(sz /kilo); 
            }
            else {
                nf.setMaximumFractionDigits(2);
                nf.setMinimumFractionDigits(2);
                ret[0] = nf.format(sz /kilo); 
            }
        }
        else {
            // Negative sizes are clamped to 0, and zero gets a looked-up string instead of the
            // digit.
            size = size < 0 ? 0 : size;
            ret[1] = StringLookup.lookup("", "");
            ret[0] = size > 0 ? String.valueOf(size) : StringLookup.lookup("", "");
        }
        return ret;
    }
    
    
	// Sums the values of the first three matching entries; -1 on failure.
	public static long readFreeMemory() {
		long mem = -1;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(StringLookup.lookup("", "")));
			
			// count rises on every line that matches any of the three prefixes, so the scan stops
			// after three matches even if one prefix matched more than once.
			int count = 0;
			String a = null;
			String b = null;
			String c = null;
			
			while (true) {
			    String buffer = reader.readLine();
				if (buffer == null) {
					break;
				}
				
				if (buffer.startsWith(StringLookup.lookup("", ""))) {
					count++;
					// A matching line with no second field throws, and the catch turns that into
					// -1.
					a = buffer.split(StringLookup.lookup("", ""))[1];
					if (count >= 3) {
						break;
					}
				}
				else if (buffer.startsWith(StringLookup.lookup("", ""))) {
					count++;
					b = buffer.split(StringLookup.lookup("", ""))[1];
					if (count >= 3) {
						break;
					}
				}
				else if (buffer.startsWith(StringLookup.lookup("", ""))) {
					count++;
					c = buffer.split(StringLookup.lookup("", ""))[1];
					if (count >= 3) {
						break;
					}
				}
			}
			// If any of a, b or c was never found, Long.valueOf(null) throws
			// NumberFormatException, and the result becomes -1.
			mem = Long.valueOf(a) + Long.valueOf(b) + Long.valueOf(c);
		} catch (Exception Ex) {
			Logger.withTag(tag).log(Ex);
			return -1;
		} finally {
			// The finally block closes the reader on every path. A close failure is only logged
			// and does not change the returned value.
			try {
			    if (reader != null) {
			        reader.close();
			    }
			} catch (IOException e) {
				Logger.withTag(tag).log(e);
			}
		}
		return mem;
	}


	public static long readTotalMemory() {
		long mem = -1;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(StringLookup.lookup("", "")));
			String val = null;
			while (true) {
			    String buffer = reader.readLine();
				if (buffer == null) {
					break;
				}
				if (buffer.startsWith(StringLookup.lookup("", ""))) {
					val = buffer.split(StringLookup.lookup("", ""))[1];
					break;
				}
			}
			// If no line matched, val is still null and parsing throws, so the method returns -1.
			mem = Long.valueOf(val);
		} catch (Exception Ex) {
			Logger.withTag(tag).log(Ex);
			return -1;
		} finally {
			try {
			    if (reader != null) {
			        reader.close();
			    }
			} catch (Exception e) {
				Logger.withTag(tag).log(e);
			}
		}
		return mem;
	}
	
	
	public static int usedPercent() {
		long total = readTotalMemory();
		long free = readFreeMemory();		
		// The multiplication is done in long before the division, and the result truncates. For
		// example, total 4000 and free 1000 gives 300000/4000 = 75.
		return ((total > 0 && free > 0) ? (int)(100*(total - free)/total) : 0);
	}

	public static int usedPercentExcluding(long bytes) {
		long total = readTotalMemory();
		long free = readFreeMemory();		
		// bytes must be in the same units as the readings. The result is negative when bytes
		// exceeds total minus free.
		return ((total > 0 && free > 0) ? (int)(100*(total-free-bytes)/total) : 0);
	}
}
