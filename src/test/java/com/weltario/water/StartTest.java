/*
 * Launches the splash with a MAIN/LAUNCHER intent and taps agree until the first-run flag clears.
 * It checks that the next screen is MainActivity on page 0, with the water button checked and the
 * water fragment added. A second launch in the same test must go straight to MainActivity without
 * ever creating the consent dialog, which relies on the preference written by the first run.
 */
package com.weltario.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weltario.water.activity.MainActivity;
import com.weltario.water.activity.SplashActivity;
import com.weltario.water.fragment.water.WaterMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.store.AppPreferences;
import server.ApiServer;

/** The start path from the launcher: consent on the first run only, then the main screen's water tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static {
        try {
            ApiServer.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void firstRunAgreesToConsentThenSecondStartSkipsIt() {
        SplashActivity first = launch();
        assertNotNull(StartApp.waitForView(first, R.id.tv_agree));
        // At most two taps, stopping once KEY_IS_FIRST reads false, since the first tap may only
        // tick the agreement.
        for (int i = 0; i < 2 && AppPreferences.getInstance().getBoolean("KEY_IS_FIRST", true); i++) {
            Screens.tap(first, R.id.tv_agree);
            StartApp.idle();
        }
        // The flag must be cleared by the taps themselves, not left true after both.
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_IS_FIRST", true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextActivity(first)).setup().get();
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertTrue(main.mRbWater.isChecked());
        assertTrue(main.waterFragment instanceof WaterMainFragment);
        assertTrue(main.waterFragment.isAdded());

        SplashActivity second = launch();
        assertEquals(MainActivity.class.getName(), nextActivity(second).getComponent().getClassName());
        // The field stays null because the second launch never builds the dialog.
        assertNull(second.permissionDialog);
    }

    private static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent nextActivity(SplashActivity splash) {
        Intent next = null;
        // Polls up to 1000 idle rounds; if nothing was started, it fails with an assertion rather
        // than returning null.
        for (int i = 0; i < 1000 && next == null; i++) {
            StartApp.idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }
}
