/*
 * Provides two string comparators through the shared instance; the inner classes are not static,
 * so they need that enclosing object. The descending comparator mirrors the ascending one and
 * places null and empty strings after every non-empty string.
 */
package app.shop;

import android.text.TextUtils;

import java.util.Comparator;

public final class SortComparators {
  public static SortComparators instance = new SortComparators();
  public AscendingComparator ascendingComparator = new AscendingComparator();
  public DescendingComparator descendingComparator = new DescendingComparator();

  public final class AscendingComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
      // Null and empty strings compare equal to each other and sort before any non-empty string.
      if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
        return TextUtils.isEmpty(first) == TextUtils.isEmpty(second) ? 0 : (TextUtils.isEmpty(first) ? -1 : 1);
      }
      return first.compareTo(second);
    }
  }

  public final class DescendingComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
      if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
        // Two empty values compare equal; a lone empty first argument returns 1, so it sorts last.
        return TextUtils.isEmpty(first) == TextUtils.isEmpty(second) ? 0 : (TextUtils.isEmpty(first) ? 1 : -1);
      }
      // Negating reverses the order; String.compareTo returns a char or length difference, so the
      // result is never Integer.MIN_VALUE.
      return first.compareTo(second) * -1;
    }
  }
}
