/*
 * Implements the n0.pgla callbacks by forwarding each call to the static pgla.a with a fixed
 * command code, the value of settings.a and the call's own arguments. a turns a request URL and
 * body into a string map. b forwards an event string together with settings.b. c stores a user id
 * on settings.c and then forwards it. b and c skip the dispatch when settings.a is -1.
 */
package app.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;
import ms.bz.bd.c.Pgl.pbly;

public final class TrackerImpl implements n0.pgla {

    public final m0 settings;

    public TrackerImpl(final m0 settings) {
        this.settings = settings;
    }

    @Override
    public final Map<String, String> a(final String requestUrl, final byte[] body) {
        final m0 settings = this.settings;
        Objects.requireNonNull(settings);
        final HashMap<String, String> params = new HashMap<>();
        // A null or empty URL skips the dispatch and returns an empty map.
        if (requestUrl != null && requestUrl.length() != 0) {
            final long handle = settings.a;
            // 读取静态字段以确保pbly已初始化
            final SparseArray<pbly.pgla> commands = pbly.a;
            final String[] pairs = (String[]) pgla.a(33554438, 0, handle, requestUrl, body);
            // 结果按键、值交替排列
            if (pairs != null && pairs.length % 2 == 0) {
                for (int i = 0; i < pairs.length; i += 2) {
                    final String key = pairs[i];
                    final String value = pairs[i + 1];
                    if (key != null && value != null) {
                        params.put(key, value);
                    }
                }
            }
        }
        return params;
    }

    @Override
    public final void b(final String event) {
        final m0 settings = this.settings;
        // Null or empty event strings are dropped without dispatch.
        if (settings.a != -1L && !TextUtils.isEmpty(event)) {
            final long handle = settings.a;
            final Context context = settings.b;
            final SparseArray<pbly.pgla> commands = pbly.a;
            pgla.a(33554433, 0, handle, event, context);
        }
    }

    @Override
    public final void c(final String userId) {
        final m0 settings = this.settings;
        // The user id is stored on settings.c before the check, so it is kept even when settings.a
        // is -1 and no dispatch happens.
        settings.c.c = userId;
        final long handle = settings.a;
        if (handle != -1L) {
            final Context context = settings.b;
            final SparseArray<pbly.pgla> commands = pbly.a;
            pgla.a(33554434, 0, handle, userId, context);
        }
    }
}
