/*
 * Adapts a java.net URLConnection to the HttpConnection interface. Headers pass straight through
 * in both directions. The status code is read only for HTTP connections, and close releases the
 * response streams.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class UrlConnectionWrapper implements HttpConnection
{
    public static final class Constants
    {
    }

    /**
     * openConnection does not connect; the first call that needs the response, such as getHeader,
     * triggers the connection.
     */
    public URLConnection connection;

    /**
     * Throws MalformedURLException, a subclass of IOException, for an address that cannot be
     * parsed.
     */
    public UrlConnectionWrapper(String arg) throws IOException
    {
        this.connection = new URL(arg).openConnection();
    }

    @Override
    public void addHeader(final String s, final String s2) {
        // Appends rather than replaces, so a repeated name sends several values; calling it after
        // the connection is made throws IllegalStateException.
        this.connection.addRequestProperty(s, s2);
    }

    @Override
    public void close() {
        try {
            // Closing the body stream lets the connection be reused. If getting the body fails, as
            // for an HTTP error status, the error stream is closed and the connection dropped
            // instead.
            this.connection.getInputStream().close();
        }
        catch (IOException ex) {
            if (this.connection instanceof HttpURLConnection) {
                final HttpURLConnection http = (HttpURLConnection)this.connection;
                try {
                    final InputStream err = http.getErrorStream();
                    if (err != null) {
                        err.close();
                    }
                }
                catch (IOException ignored) {}
                http.disconnect();
            }
        }
    }

    @Override
    public String getHeader(final String s) {
        return this.connection.getHeaderField(s);
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return this.connection.getHeaderFields();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (this.connection instanceof HttpURLConnection) {
            return ((HttpURLConnection)this.connection).getResponseCode();
        }
        // Connections that are not HTTP, such as file URLs, report 0 rather than a status.
        return 0;
    }
}
