/*
 * Shows two popups on a bare AppCompatActivity and presses back after each. A ConfirmPopup whose
 * PopupConfig sets dismissOnBackPressed to true must close. WaterTipsMaxDialogView must stay open
 * until its OK button is clicked. A popup counts as open while its parent is the activity's
 * content frame.
 */
package popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.weltario.water.widget.dialog.WaterTipsMaxDialogView;

import dialog.ConfirmPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupBackKeyTest {

    private static boolean shown(AppCompatActivity activity, View popup) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Compares against the content frame itself, so a popup attached anywhere deeper counts as
        // not shown.
        return popup.getParent() == content;
    }

    private static void pressBack(AppCompatActivity activity) {
        // Idles first, so anything the popup posted while showing has run before the key arrives.
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backKeyDismissesOnlyWhenTheSettingsAllow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The settings DataBackupActivity gives its confirm popup: back closes it.
        PopupConfig config = new PopupConfig();
        config.dismissOnBackPressed = Boolean.TRUE;
        config.dismissOnTouchOutside = Boolean.FALSE;
        ConfirmPopup confirm = new ConfirmPopup(activity);
        confirm.title = "t";
        // show reads this config; the popup's back handling follows dismissOnBackPressed.
        confirm.popupConfig = config;
        confirm.show();
        assertTrue(shown(activity, confirm));
        pressBack(activity);
        assertFalse(shown(activity, confirm));

        // The reminder-limit dialog turns back-key dismissal off in its create hook.
        WaterTipsMaxDialogView tipsMax = new WaterTipsMaxDialogView(activity);
        tipsMax.popupConfig = new PopupConfig();
        tipsMax.show();
        pressBack(activity);
        // Back left it attached.
        assertTrue(shown(activity, tipsMax));
        // Its bound OK button still closes it.
        View ok = tipsMax.findViewById(2131297276);
        assertNotNull(ok);
        ok.performClick();
        // Lets ButterKnife's click debouncing re-enable clicks for whatever runs next.
        shadowOf(Looper.getMainLooper()).idle();
        // The click closed it once the looper ran.
        assertFalse(shown(activity, tipsMax));
    }
}
