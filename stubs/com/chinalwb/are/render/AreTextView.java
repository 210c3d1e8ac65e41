// Stands in for the com.chinalwb.are rich text editor's render.AreTextView (not served): shows HTML
// text (android.text.Html) with its links clickable.
package com.chinalwb.are.render;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class AreTextView extends TextView {

    public AreTextView(Context context) {
        this(context, null);
    }

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void fromHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html));
    }
}
