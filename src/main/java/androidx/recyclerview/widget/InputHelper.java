package androidx.recyclerview.widget;

import android.widget.EditText;

public final class InputHelper {
    private InputHelper() {
    }

    /** The field's text without surrounding blanks; "" when it holds none. */
    public static String getText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
