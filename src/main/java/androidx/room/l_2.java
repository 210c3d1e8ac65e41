/*
 * Two stateless instances each return a database's path from apply. a() loads a MIDI extractor
 * class by name and returns its no-argument constructor. It throws ClassNotFoundException if that
 * class is absent, and NoSuchMethodException if the class has no such constructor. asSubclass
 * throws ClassCastException if the class is not an Extractor.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;

import java.lang.reflect.Constructor;

import q2.e_2;

public final class l_2 implements Function, e_2.a_2.a_3 {
    public static final l_2 c = new l_2();
    public static final l_2 d = new l_2();

    @Override // q2.e_2.a_2.a_3
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Reading the field makes sure e_2 is initialized first.
        int[] ignored = e_2.c;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getPath();
    }
}
