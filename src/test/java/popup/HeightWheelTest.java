/*
 * Opens HeightDialogView on a bare AppCompatActivity and checks its wheel starts at 170. It then
 * moves the wheel one step with a DPAD_DOWN key press and confirms, expecting the listener to
 * receive "171" and the dialog to be detached.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.weltario.water.widget.dialog.HeightDialogView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeightWheelTest {

    @Test
    public void confirmHandsOnTheHeightTheWheelStopsAt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] chosen = new String[1];
        HeightDialogView dialog = new HeightDialogView(activity);
        dialog.setOnClickSubmitListener(height -> chosen[0] = height);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(170, dialog.picker.wheel.getValue());

        // One step down the wheel, as a key press, then confirm.
        dialog.picker.wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The key press starts a scroll. 100 rounds of 20 ms looper time, each with computeScroll,
        // let it run out so the wheel settles on the next value.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            dialog.picker.wheel.computeScroll();
        }
        dialog.findViewById(2131297277).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("171", chosen[0]);
        // A null parent means confirm removed the dialog from the window.
        assertNull(dialog.getParent());
    }
}
