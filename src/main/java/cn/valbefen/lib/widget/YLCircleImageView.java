package cn.valbefen.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar used in list rows; drawn like CircleImageView.
 */
public class YLCircleImageView extends CircleImageView {

    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
