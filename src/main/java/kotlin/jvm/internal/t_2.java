/*
 * Checked casts that fail with a ClassCastException, which is passed to p_2.n together with this
 * class's name before it is thrown. a casts to List but rejects objects carrying the read-only
 * marker. b returns a function object only when its arity equals the requested one. c builds and
 * throws the exception that both of them use.
 */
package kotlin.jvm.internal;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public final class t_2 {
    public static List a(Object obj) {
        // Objects with the read-only marker are rejected against the mutable list type; c always
        // throws, so the throw null after it is never reached.
        if (obj instanceof markers.ReadOnlyMarker) {
            c(obj, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            // A null argument passes the cast and is returned as null.
            return (List) obj;
        } catch (ClassCastException e) {
            p_2.n(e, t_2.class.getName());
            throw e;
        }
    }

    public static Object b(Object obj, int i) {
        int i2 = 0;
        // Arity comes from getArity for o_2, from the matching interface for Function0 to
        // Function22, and is -1 for anything else, including null. For example, a Function2
        // checked with i = 3 yields 2, which differs, so c throws with the target
        // "kotlin.jvm.functions.Function3".
        if ((obj instanceof o_2 ? ((o_2) obj).getArity()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1
                : obj instanceof Function2 ? 2
                : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4
                : obj instanceof Function5 ? 5
                : obj instanceof Function6 ? 6
                : obj instanceof Function7 ? 7
                : obj instanceof Function8 ? 8
                : obj instanceof Function9 ? 9
                : obj instanceof Function10 ? 10
                : obj instanceof Function11 ? 11
                : obj instanceof Function12 ? 12
                : obj instanceof Function13 ? 13
                : obj instanceof Function14 ? 14
                : obj instanceof Function15 ? 15
                : obj instanceof Function16 ? 16
                : obj instanceof Function17 ? 17
                : obj instanceof Function18 ? 18
                : obj instanceof Function19 ? 19
                : obj instanceof Function20 ? 20
                : obj instanceof Function21 ? 21
                : obj instanceof Function22 ? 22 : -1) != i) {
            i2 = 1;
        }
        if (i2 == 0) {
            return obj;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("kotlin.jvm.functions.Function");
        sb.append(i);
        c(obj, sb.toString());
        throw null;
    }

    public static void c(Object obj, String str) {
        String name;
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        // The message is built by h_2.b from the runtime class name (or "null"), the phrase and
        // the target type name.
        String message = android.support.v4.media.h_2.b(name, " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        p_2.n(classCastException, t_2.class.getName());
        throw classCastException;
    }

}
