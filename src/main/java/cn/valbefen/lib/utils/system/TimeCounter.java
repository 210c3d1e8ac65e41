package cn.valbefen.lib.utils.system;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: while running it shows the seconds left and is disabled;
 * onFinish restores the original text and enables it again.
 */
public class TimeCounter extends CountDownTimer {

    private final TextView textView;
    private final CharSequence originalText;

    public TimeCounter(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.originalText = textView.getText();
    }

    public void startCount() {
        textView.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        cancel();
        textView.setText(originalText);
        textView.setEnabled(true);
    }

    public void cancelCounter() {
        cancel();
    }
}
