/*
 * Two static config slots stay null until assigned; loading the class turns on JVM HTTP
 * keep-alive.
 */
package app.shop;

public final class HttpSetup {
  public static HostMatchVerifier proxyConfig = null;
  public static RequestConfig sessionConfig = null;

  static {
    System.setProperty("http.keepAlive", "true");
  }
}
