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
      // A null or empty string compares equal to anything, so such entries keep no defined order.
      if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
        return 0;
      }
      return first.compareTo(second);
    }
  }

  public final class DescendingComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
      if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
        return 0;
      }
      // Negating is safe because String.compareTo returns a character or length difference, never
      // Integer.MIN_VALUE.
      return first.compareTo(second) * -1;
    }
  }
}
