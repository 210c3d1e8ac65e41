/*
 * Callers set the public fields, then show the popup. onCreate copies them into the layout, so
 * values set after that are not shown. Each button click dismisses the popup first and then calls
 * the listener, if there is one.
 */
package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weltario.water.R;

import popup.CenterPopupMarker;

/**
 * Centred confirm popup: title, content and two buttons (or one, with singleButton). Either
 * button closes it, then tells the listener.
 */
public class ConfirmPopup extends CenterPopupMarker {

    /** onAgree for the confirm button, onDeny for the cancel button. */
    public interface OnActionListener {
        void onAgree();

        /**
         * Empty by default, so callers that only confirm need to implement onAgree alone.
         */
        default void onDeny() {
        }
    }

    public String title;
    public String content;
    public String confirmText;
    public String cancelText;
    /**
     * Hides the cancel button, so onDeny cannot be reached from a button.
     */
    public boolean singleButton;
    public OnActionListener listener;

    public ConfirmPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_confirm;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.popup_confirm_title)).setText(title);
        ((TextView) findViewById(R.id.popup_confirm_content)).setText(content);
        TextView confirm = findViewById(R.id.popup_confirm_ok);
        TextView cancel = findViewById(R.id.popup_confirm_cancel);
        // A null or empty text keeps the layout's own label.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        // VISIBLE is also set explicitly, so the button's state always follows singleButton.
        cancel.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(v -> {
            dismiss();
            // With no listener, either button only closes the popup.
            if (listener != null) {
                listener.onAgree();
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDeny();
            }
        });
    }
}
