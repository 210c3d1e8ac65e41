/*
 * Deprecated signal, with no arguments, that a DNS event was reported.
 */
package app.httpdns;

@Deprecated
public interface LegacyCallback
{
    @Deprecated
    void onLegacyEvent();
}
