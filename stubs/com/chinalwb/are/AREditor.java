// Stands in for the com.chinalwb.are rich text editor's AREditor (not served): an edit field that
// loads and returns its text as HTML (android.text.Html), keeping bold, italic, links and other
// spans. It has no toolbar, so it inserts no media of its own and no activity result is for it.
package com.chinalwb.are;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.chinalwb.are.strategies.VideoStrategy;

public class AREditor extends EditText {

    private VideoStrategy videoStrategy;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
    }

    public void fromHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html));
    }

    public String getHtml() {
        return Html.toHtml(getText());
    }

    public void setVideoStrategy(VideoStrategy videoStrategy) {
        this.videoStrategy = videoStrategy;
    }

    /** Results of pickers the editor started; this one starts none, so there is nothing to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
