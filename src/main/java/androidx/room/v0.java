/*
 * Wraps one value given at construction, and each interface method casts it differently. The
 * no-argument apply needs a Throwable, invoke an s_2, apply(Object) a RoomDatabase, and get an
 * Exception. Calling a method whose cast does not fit throws ClassCastException.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.threads.Function1;
import com.hihonor.hianalytics.util.SystemUtils;

import n8.c_2;

import x3.s_2;

public final class v0 implements Function, w3.o_2.a_2, Function1, c_2 {
    // Captured value; its type depends on which interface method is called.
    public final Object c;

    public v0(Object value) {
        this.c = value;
    }

    @Override // com.hihonor.hianalytics.threads.Function1
    public final Object apply() {
        return SystemUtils.b((Throwable) this.c);
    }

    @Override // w3.o_2.a_2
    public final void invoke(Object obj) {
        ((Player.c_2) obj).onVideoSizeChanged((s_2) this.c);
    }

    /**
     * Passes the stored database together with the argument to RoomDatabase.a, which builds the
     * result.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return RoomDatabase.a((RoomDatabase) this.c, (SupportSQLiteDatabase) obj);
    }

    @Override // n8.c_2
    public final Object get() {
        return ((Exception) this.c).toString();
    }
}
