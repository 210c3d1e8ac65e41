/*
 * Drives the backup screen end to end under Robolectric. Tapping export or import starts a chooser
 * that wraps a document picker, and pick answers it with a content URI whose streams the shadow
 * content resolver provides. The bytes the export writes are captured in memory and then
 * registered as the import's input, so one test covers both directions and a failed import of a
 * file that is not a backup.
 */
package com.weltario.water.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.weltario.water.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.weltario.water.DbReset;
import com.weltario.water.R;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DataBackupActivityTest {
    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    /** Answers the picker the screen opened with the given file, then waits for the result popup. */
    static String pick(DataBackupActivity a, String action, Uri file) throws Exception {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The started intent is the chooser; the real picker intent travels in EXTRA_INTENT, so
        // that is where the action is checked.
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, picker.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        for (int i = 0; i < 100 && a.findViewById(R.id.popup_confirm_title) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String title = ((TextView) a.findViewById(R.id.popup_confirm_title)).getText().toString();
        tap(a, R.id.popup_confirm_ok);
        return title;
    }

    @Test
    public void exportThenImportThroughThePickerRestoresRecords() throws Exception {
        DataBackupActivity a = Robolectric.buildActivity(DataBackupActivity.class).setup().get();
        DiyDatabase diy = DiyDatabase.getInstance(a);
        int cat = (int) diy.categoryDao().insert(new DiyCategory("喝奶", "", "ml", true, 500));
        diy.recordDao().insert(new DiyRecord(cat, 200, 1000L));
        diy.recordDao().insert(new DiyRecord(cat, 150, 2000L));

        // The picker's documents: what the export writes is what the import reads.
        ShadowContentResolver files = shadowOf(a.getContentResolver());
        Uri file = Uri.parse("content://documents/backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The output stream is registered before the export tap so the written backup lands in
        // written.
        files.registerOutputStream(file, written);
        tap(a, R.id.llExport);
        assertEquals("导出成功", pick(a, Intent.ACTION_CREATE_DOCUMENT, file));
        // The same URI now reads back exactly the exported bytes.
        files.registerInputStream(file, new ByteArrayInputStream(written.toByteArray()));

        // This third record postdates the export, so a correct import leaves 2 records, not 3.
        diy.recordDao().insert(new DiyRecord(cat, 90, 3000L));
        tap(a, R.id.llImport);
        // Import first asks for confirmation, and this tap accepts it before the picker opens.
        tap(a, R.id.popup_confirm_ok);
        assertEquals("导入成功", pick(a, Intent.ACTION_OPEN_DOCUMENT, file));
        assertEquals(2, DiyDatabase.getInstance(a).recordDao().getAllRecords().size());

        Uri bad = Uri.parse("content://documents/notes.txt");
        files.registerInputStream(bad, new ByteArrayInputStream("not a backup".getBytes()));
        tap(a, R.id.llImport);
        tap(a, R.id.popup_confirm_ok);
        assertEquals("导入失败", pick(a, Intent.ACTION_OPEN_DOCUMENT, bad));
        // The failed import of plain text leaves the two restored records in place.
        assertEquals(2, DiyDatabase.getInstance(a).recordDao().getAllRecords().size());
    }
}
