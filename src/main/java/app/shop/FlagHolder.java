/*
 * Shared instance holding a config flag string and an enabled switch, which stay null and false
 * until set.
 */
package app.shop;

public final class FlagHolder {
  public static FlagHolder instance = new FlagHolder();
  public String configFlag = null;

  public boolean enabled = false;
}
