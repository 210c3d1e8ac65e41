/*
 * Holds a global app key that buildAppParams checks, and an empty-string constant.
 */
package app.shop;

public final class AppStrings {
  public static String appKey;
  public static String empty = "";
}
