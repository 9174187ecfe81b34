/*
 * Static helper that writes four int values into a caller-supplied map.
 */
package app.ads.params;

import java.util.HashMap;

/** Puts four int values into a map, each under its key. */
public final class ParamsMapFiller {
    /**
     * The parameters interleave values and keys, so value0 pairs with key0, value1 with key1 and
     * so on. Puts happen in order, so if key1 equals key0 the map keeps value1.
     */
    public static void putIntEntries(int value0, HashMap map,
                                     String key0, int value1,
                                     String key1, int value2,
                                     String key2, int value3,
                                     String key3) {
        map.put(key0, Integer.valueOf(value0));
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        map.put(key3, Integer.valueOf(value3));
    }
}
