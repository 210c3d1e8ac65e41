/*
 * Robolectric test that drives the DIY activity's export and import against its Room database. Two
 * categories are inserted, export is run and confirmed, and the share intent must carry a file URI
 * from the app's file provider. A content URI holding only "{}" is then fed back as the import
 * picker's result; a failure toast must follow and both categories must remain. idleUntil lets
 * background work finish between steps.
 */
package com.weltario.water.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.weltario.water.DbReset;
import com.weltario.water.R;
import com.weltario.water.diy.activity.DormeTroActivity;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class DormeTroActivityTest {
    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    /**
     * Polls up to 100 rounds, each sleeping 50 ms and then running queued main-looper tasks, so it
     * waits about five seconds at most; on timeout it returns quietly and the next assertion fails
     * instead.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void exportSharesTheFileAndABadFileIsRefused() throws Exception {
        DormeTroActivity a = Robolectric.buildActivity(DormeTroActivity.class).setup().get();
        DiyDatabase.getInstance(a).categoryDao().insert(new DiyCategory("喝奶", "", "ml", true, 500));
        DiyDatabase.getInstance(a).categoryDao().insert(new DiyCategory("投喂", "", "次", true, 3));

        a.findViewById(R.id.ll_export).performClick();
        idleUntil(() -> a.findViewById(R.id.popup_confirm_title) != null);
        assertEquals("导出成功", ((TextView) a.findViewById(R.id.popup_confirm_title)).getText().toString());
        a.findViewById(R.id.popup_confirm_ok).performClick();
        // The started activity is a chooser; the real share intent travels in its EXTRA_INTENT
        // extra, and the exported file is that intent's EXTRA_STREAM.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.weltario.water.fileprovider", file.getAuthority());
        shadowOf(Looper.getMainLooper()).idle();

        Uri bad = Uri.parse("content://documents/notes.txt");
        shadowOf(a.getContentResolver()).registerInputStream(bad, new ByteArrayInputStream("{}".getBytes()));
        a.findViewById(R.id.ll_import).performClick();
        // Delivers the picker result as if the user chose the bad URI; the import only runs after
        // the confirm popup clicked next.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(bad));
        a.findViewById(R.id.popup_confirm_ok).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("导入失败"));
        // Still two categories, so the refused file changed nothing stored.
        assertEquals(2, DiyDatabase.getInstance(a).categoryDao().getAllCategories().size());
    }
}
