/*
 * Compares only string lengths, so sorting puts shorter suggestions first, and a stable sort such
 * as Collections.sort keeps equal-length ones in their earlier order.
 */
package util;

import java.util.Comparator;

/** Orders suggestions shortest first. */
public final class SuggestionComparator implements Comparator<String> {
    public final int mode;

    public SuggestionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(String first, String second) {
        return Integer.compare(first.length(), second.length());
    }
}
