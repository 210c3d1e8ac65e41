/*
 * Runs the app as the launcher would start it, on a 360×640 dp xhdpi screen. It resolves the
 * launch activity from the package manager and taps through consent. It then builds the main
 * screen from the next started intent and taps the four bottom tabs in turn, saving a PNG after
 * consent appears and after each tab. The local API server starts once, in the static initializer,
 * before the test runs.
 */
package com.weltario.water;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.weltario.water.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.store.AppPreferences;
import server.ApiServer;

/**
 * The start command (README): the server stand-in, then the app from the launcher the manifest
 * declares, through the consent to the main screen and each tab; a PNG of each screen goes to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    static {
        try {
            ApiServer.start();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so a start failure is rethrown
            // unchecked and the class fails to load.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.weltario.water");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        View agree = waitForView(splash, R.id.tv_agree);
        save(splash, "1-consent");
        // A first tap may only tick the agreement box (PermissionTipsDialogView); a second goes on.
        for (int i = 0; i < 2 && AppPreferences.getInstance().getBoolean("KEY_IS_FIRST", true); i++) {
            Screens.tap(agree);
            idle();
        }
        Intent next = null;
        // Up to 1000 rounds of idle plus a 10 ms sleep wait for the splash to start its next
        // screen.
        for (int i = 0; i < 1000 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The array order names the files: tab i is saved as 2-main-tab0 through 2-main-tab3.
        int[] tabs = {R.id.rb_water, R.id.rb_diy, R.id.rb_discover, R.id.rb_mine};
        for (int i = 0; i < tabs.length; i++) {
            Screens.tap(main, tabs[i]);
            idle();
            save(main, "2-main-tab" + i);
        }
        System.out.println("Screens in " + new File("target/screens").getAbsolutePath());
    }

    static View waitForView(Activity activity, int id) {
        // Polls until the view exists or 1000 rounds have passed; after the limit it returns null.
        for (int i = 0; i < 1000 && activity.findViewById(id) == null; i++) {
            idle();
        }
        return activity.findViewById(id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The short real sleep gives work on other threads time to post its results before the
            // next idle.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // ends the radio buttons' check animations, which the paused clock leaves halfway
        decor.jumpDrawablesToCurrentState();
        // Needs a laid-out decor view, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens on first use; a PNG of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
