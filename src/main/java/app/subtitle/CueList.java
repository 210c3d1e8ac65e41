package app.subtitle;

import com.oplus.tbl.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

import q9.c_2;

/**
 * A subtitle holding at most one cue, shown from time 0 on.
 *
 */
public final class CueList implements c_2 {
    // Singleton to represent an empty CueList
    public static final CueList EMPTY = new CueList();

    public final List<Cue> cues;

    public CueList(Cue cue) {
        cues = Collections.singletonList(cue);
    }

    public CueList() {
        cues = Collections.emptyList();
    }

    @Override
    public int a(long timeUs) {
        // The only event is at time 0. Times below 0 get index 0, and later times get -1 because
        // no event follows.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long a(int index) {
        // Index 0 is the only valid index, and its time is always 0.
        ea.a_2.d(index == 0);
        return 0;
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    public List<Cue> b(long timeUs) {
        // Cues show from time 0 on. Earlier times get an empty list.
        return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
    }
}
