/*
 * Renders a throwable's stack trace to a string for Logs. It returns an empty string for null and
 * for any throwable with an UnknownHostException anywhere in its cause chain.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public final class Throwables {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        System.getProperty("line.separator");
    }

    public static String stackTraceOf(final Throwable tr) {
        if (tr == null) {
            return "";
        }

        // Skip stack traces caused by an UnknownHostException
        for (Throwable t = tr; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                return "";
            }
        }

        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the whole chain, including causes and suppressed exceptions, into
        // the string buffer.
        tr.printStackTrace(pw);
        pw.flush();

        return sw.toString();
    }
}
