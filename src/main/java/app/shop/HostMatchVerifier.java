/*
 * Hostname verifier bound to a fixed host, which hands certificate checks for that host to the
 * platform's default verifier.
 */
package app.shop;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostMatchVerifier implements HostnameVerifier {
    public String host;

    public HostMatchVerifier(String host) {
        this.host = host; 
    }

    /**
     * Two verifiers are equal only when both hosts are non-empty and identical; a verifier with an
     * empty host is never equal, not even to itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (TextUtils.isEmpty(host) || !(obj instanceof HostMatchVerifier)) {
            return false;
        }
        String ohost = ((HostMatchVerifier) obj).host;
        if (TextUtils.isEmpty(ohost)) {
            return false;
        }
        return host.equals(ohost);
    }

	// Checks the session against the configured host instead of the requested one
	@Override
	public boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
	}
}
