/*
 * Two stateless instances each act as a database function that returns the attached databases and
 * as a listener event that tells a Player.c_2 a first frame was rendered.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;

public final class o_2 implements Function, w3.o_2.a_2 {
    public static final o_2 c = new o_2();
    public static final o_2 d = new o_2();

    /**
     * Joins the five parts in order, with ints written in decimal; for example ("a", 1, "b", 2,
     * "c") gives "a1b2c".
     */
    public static String a(String first, int firstNumber, String second, int secondNumber, String third) {
        return first + firstNumber + second + secondNumber + third;
    }

    @Override // w3.o_2.a_2
    public void invoke(Object obj) {
        ((Player.c_2) obj).onRenderedFirstFrame();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getAttachedDbs();
    }
}
