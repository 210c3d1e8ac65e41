/*
 * Decides whether the ad interface object should come from a dynamic plugin and creates it,
 * falling back to plain reflective instantiation by class name when plugin mode is off or no
 * plugin class is returned. Plugin availability needs three things in order: the pluginEnabled
 * switch, a lazily cached flag kept on StreamFactory, and LightApp reporting plugin mode. The
 * instances double as factories whose a() returns a new ConcurrentSkipListMap on every call.
 */
package com.galbetec;

import android.app.Application;

import com.google.gson2.a.m_2;
import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;

import java.util.concurrent.ConcurrentSkipListMap;

public final class PluginLoader implements m_2 {

    public static volatile boolean pluginEnabled = true;
    public static long checkTimestamp = -1;

    public static final PluginLoader mapFactory = new PluginLoader();
    public static final PluginLoader setFactory = new PluginLoader();
    public static final PluginLoader sortedFactory = new PluginLoader();

    public static boolean isPluginAvailable() {
        if (!pluginEnabled) {
            return false;
        }

        if (StreamFactory.pluginAvailable == null) {
            // Double-checked locking; because the field is volatile, the unlocked read skips the
            // lock once the flag has been set.
            synchronized (StreamFactory.class) {
                if (StreamFactory.pluginAvailable == null) {
                    try {
                        // the probe cannot fail here; FALSE is only the fallback
                        if (false) {
                            throw new ClassNotFoundException();
                        }
                        StreamFactory.pluginAvailable = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        StreamFactory.pluginAvailable = Boolean.FALSE;
                    }
                }
            }
        }
        if (!StreamFactory.pluginAvailable) {
            return false;
        }

        return LightApp.getInstance().isPluginMode();
    }

    public static Object loadPluginInterface(Application context) {
        try {
            Class<?> pluginClass = isPluginAvailable() ? LightApp.getInstance().loadPluginClass(context, "com.vivo.mobilead.adinterface.PluginInterfaceImpl") : null;
            // Both plugin mode being off and a null result from the plugin lookup land here.
            if (pluginClass == null) {
                return ReflectUtils.newInstance("com.vivo.mobilead.adinterface.PluginInterfaceImpl");
            } else {
                return pluginClass.newInstance();
            }
        } catch (Throwable th) {
            VADLog.print(th);
            return null;
        }
    }

    @Override
    public Object a() {
        return new ConcurrentSkipListMap<>();
    }
}
