/*
 * Paint whose constructors can also set a PorterDuff transfer mode at creation. setTextLocales is
 * overridden to ignore its argument, so the paint keeps the text locales it started with.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class ModePaint extends Paint {
    public ModePaint() {
        super();
    }

    public ModePaint(int flag) {
        super(flag);
    }

    public ModePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ModePaint(int flag, PorterDuff.Mode mode) {
        super(flag);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setTextLocales(@NonNull LocaleList localeList) {
        // Do nothing
    }
}
