/*
 * Null-tolerant static helpers for java.util.List cover adding with duplicate or null checks,
 * in-place duplicate removal, reversed copying, emptiness tests and joining strings through
 * TextUtils. Most methods treat a null list as empty and return false, zero, the input itself or
 * an empty string instead of throwing.
 */
package app.device;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ad.resolve.StringLookup;

public class ListUtils {
    
    public static final String separator = StringLookup.lookup("", "");
    
    public ListUtils() {
        // The constructor is public but throws, so the class is usable only through its static
        // members.
        throw new AssertionError();
    }

    
    public static <V> boolean addIfAbsent(List<V> list, V value) {
        if (list != null && !list.contains(value)) {
            return list.add(value);
        }
        return false;
    }

    public static <V> int addAllUnique(List<V> toList, List<V> fromList ) {
        if (toList != null && !isEmpty(fromList)) {
            int cnt = toList.size();
            for (V v :  fromList) {
                if (!toList.contains(v)) {
                    toList.add(v);
                }
            }
            // The count of added elements is the size growth. For example, toList [a,b] and
            // fromList [b,c,c] gives [a,b,c] and returns 1, because the second c is already in
            // toList by then.
            return toList.size() - cnt;
        }
        return 0;
    }
    
    
    public static <V> boolean addIfNotNull(List<V> list, V value) {
        if (list != null && value != null) {
            return list.add(value);
        }
        return false;
    }

    public static <V> int removeDuplicates(List<V> list) {
        if (isEmpty(list)) {
            return 0;
        }
        int prevSize = list.size();
        for (int i = 0, len = list.size(); i < len; i++) {
            for (int j = i+1; j < len; j++) {
                // Elements are compared with equals on list.get(i), so the list must support get
                // and remove by index, and the element at i must not be null.
                if (list.get(i).equals(list.get(j))) {
                    list.remove(j);
                    // After a removal, later elements shift left, so len is refreshed and j steps
                    // back to test the element now at j. For example, [a,a,a] removes twice at
                    // j=1, leaves [a] and returns 2.
                    len = list.size();
                    j--;
                }
            }
        }
        return prevSize - list.size();
    }
    
    public static <V> int sizeOf(List<V> list) {
        return list == null ? 0 : list.size();
    }
    
    public static <V> List<V> reversedCopy(List<V> list) {
        if (isEmpty(list)) {
            // A null or empty input is returned as is, not copied, so the caller can get the same
            // instance back.
            return list;
        }
        List<V> copy = new ArrayList<V>(list.size());
        for (int i = list.size()-1; i >= 0; i--) {
            copy.add(list.get(i));
        }
        return copy;
    }

    public static <V> boolean isEmpty(List<V> list) {
        return list == null || list.size() == 0;
    }

    public static <V> boolean isNotEmpty(List<V> list) {
        return list != null && list.size() > 0;
    }
    
    public static <V> boolean isNotNull(List<V> list) {
        return list != null;
    }

    public static String joinDefault(List<String> list) {
        return join(list, separator);
    }

    public static String joinWithChar(List<String> list, char c) {
        return join(list, new String(new char[] {c}));
    }

    public static String join(List<String> list, String separator) {
        // A null list gives an empty string; otherwise TextUtils joins each element's string form
        // with the separator between them.
        return list == null ? "" : TextUtils.join(separator, list);
    }
}
