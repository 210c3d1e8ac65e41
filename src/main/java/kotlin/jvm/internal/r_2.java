/*
 * Picks a factory once, at class load: a reflectively created instance when that class loads and
 * casts, otherwise a plain s_2; b is a shared empty array.
 */
package kotlin.jvm.internal;

import java.util.Objects;

public final class r_2 {
    public static final s_2 a;
    public static final kotlin.reflect.c_2[] b;

    static {
        s_2 factory = null;
        try {
            factory = (s_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        a = factory == null ? new s_2() : factory;
        b = new kotlin.reflect.c_2[0];
    }

    public static kotlin.reflect.c_2 a(final Class cls) {
        Objects.requireNonNull(a);
        // The factory is only checked for null; the result is a new l_2 built from cls.
        return new l_2(cls);
    }
}
