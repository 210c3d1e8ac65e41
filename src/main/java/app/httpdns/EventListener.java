/*
 * Callback that receives a DNS event's type, its data and a map of extra values.
 */
package app.httpdns;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import java.util.Map;

public interface EventListener
{
    void onEvent(EventType p0, DnsData p1, Map<String, Object> p2);
}
