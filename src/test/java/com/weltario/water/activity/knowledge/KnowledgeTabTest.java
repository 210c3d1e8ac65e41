/*
 * Exercises the knowledge tab and its screens under Robolectric on SDK 35: the tab's four tiles,
 * the knowledge list and article, the dehydration test, daily quotations with like, memo, poster
 * and own-likes list, and the diary with its calendar marks. Each test starts as a guest with a
 * session key fetched through the API, and logs in by phone where needed. It then drives the views
 * with taps and waits for results by polling the main looper. Helpers at the end find rows,
 * swipe-menu buttons and views of a type, and block on observables.
 */
package com.weltario.water.activity.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.weltario.water.R;
import com.weltario.water.Screens;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.note.PreMemoActivity;
import com.weltario.water.activity.note.UpdateMemoActivity;
import com.weltario.water.activity.user.LoginActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.entity.note.UserMemo;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.fragment.knowledge.KnowledgeFragment;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.LoginRequest;
import com.weltario.water.net.req.NotesCreateUpdateRequest;
import com.weltario.water.widget.dialog.ShareQuotationDialogView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;

import app.store.AppPreferences;
import cn.valbefen.lib.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import server.ApiServer;

/** The knowledge tab's screens, run through their own views against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KnowledgeTabTest {

    /**
     * The shared API client; its calls return observables that the tests block on with await.
     */
    private final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    /** A guest (the app's logout: AppPreferences' static instance keeps earlier tests' logins), what
     *  MApp.initAllConfig does for a returning user (toasts), and the session key the splash fetches. */
    @Before
    public void returningUser() {
        app.store.AppDataStore.StoreHolder.INSTANCE.clearUserData();
        ToastUtil.setContext(RuntimeEnvironment.getApplication());
        // The key comes from the first value the init call emitted; if init fails, there is no
        // value and get throws.
        AppPreferences.getInstance().putString("KEY_TEMP_AESKEY", await(api.init()).values().get(0).aesKey);
    }

    /** Lets ButterKnife's click debouncing re-enable clicks for the next test. */
    @After
    public void settle() {
        idle();
    }

    @Test
    public void tilesOpenTheirScreensAndTheTabOpensInMain() {
        // A bare FragmentActivity hosts the tab, so each tile tap shows up as an intent recorded
        // on this host.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        KnowledgeFragment tab = new KnowledgeFragment();
        // commitNow attaches the fragment synchronously, so its views exist for the assertions
        // that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        // The tip line must show one of the fragment's own tips strings.
        assertTrue(Arrays.asList(tab.tips).contains(tab.tvTip.getText().toString()));
        Object[][] tiles = {{tab.llTest, tab.ivTest, tab.tvTest, "缺水评测", DehydrationTestActivity.class},
                {tab.llKnowledge, tab.ivKnowledge, tab.tvKnowledge, "喝水知识", DrinkKnowledgeActivity.class},
                {tab.llQuotation, tab.ivQuotation, tab.tvQuotation, "每日美句", DailyQuotationActivity.class},
                {tab.llDiary, tab.ivDiary, tab.tvDiary, "日记", DiaryActivity.class}};
        for (Object[] tile : tiles) { // each tile holds its icon and name
            // Each row holds container, icon, label, expected label text and target activity; icon
            // and label must be direct children of the container.
            assertEquals(tile[0], ((View) tile[1]).getParent());
            assertEquals(tile[0], ((View) tile[2]).getParent());
            assertEquals(tile[3], ((TextView) tile[2]).getText().toString());
            Screens.tap((View) tile[0]);
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // latest tap.
            assertEquals(((Class<?>) tile[4]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        KnowledgeFragment.startActivity(host);
        Intent main = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The static starter opens MainActivity with an index extra of 2; -1 would mean the extra
        // is missing.
        assertEquals(2, main.getIntExtra("index", -1));
    }

    @Test
    public void knowledgeListOpensTheTopicAndTheTestShowsItsText() {
        DrinkKnowledgeActivity list = Robolectric.setupActivity(DrinkKnowledgeActivity.class);
        // The list holds eight topics; position 1 is the one opened below.
        assertEquals(8, list.lvKnowledge.getAdapter().getCount());
        View row = list.lvKnowledge.getAdapter().getView(1, null, list.lvKnowledge);
        assertEquals("喝水与健康", ((TextView) row.findViewById(R.id.tv_knowledge_title)).getText().toString());
        // The item click goes through the list's own listener, which starts the article screen
        // built next.
        list.lvKnowledge.performItemClick(row, 1, 2);
        DrinkKnowledgeDetailActivity detail = Robolectric.buildActivity(DrinkKnowledgeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("喝水与健康", detail.tvTitle.getText().toString());
        // Only a passage of the text is compared, not the whole article.
        assertTrue(detail.tvContent.getText().toString().contains("约占体重的60-70%"));
        // The long text must reach its last pixel row once scrolled.
        assertEndShows(detail.tvContent);

        DehydrationTestActivity test = Robolectric.setupActivity(DehydrationTestActivity.class);
        assertEquals("缺水评测", test.tvTitle.getText().toString());
        assertTrue(test.tvDetection.getText().toString().startsWith("【尿液检测法】"));
        assertEndShows(test.tvSuggestions);
        Screens.tap(test.ivBack);
        // Back closes the test screen.
        assertTrue(test.isFinishing());
    }

    @Test
    public void quotationsLikeShareCopyAndMineList() {
        DailyQuotationActivity guest = Robolectric.setupActivity(DailyQuotationActivity.class);
        // A guest sees the four quotations the server returns; tapping the view of that id then
        // sends the guest to login.
        waitFor(() -> guest.quotations.size() == 4);
        Screens.tap(guest, 2131297453);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // Logs in with a phone number used by no other test here.
        login("13900000101");
        DailyQuotationActivity daily = Robolectric.setupActivity(DailyQuotationActivity.class);
        waitFor(() -> daily.quotations.size() == 4);
        assertEquals(View.GONE, daily.rvNo.getVisibility());
        assertFalse(daily.rslQuotation.autoLoadMore()); // 4 of a 10-row page was the last one
        daily.pageSize = 4; // so that a pull brings a full first page
        pull(daily.rslQuotation);
        assertEquals(2, daily.page); // a full page came
        assertTrue(daily.rslQuotation.autoLoadMore()); // load-more is on again
        Quotation second = daily.quotations.get(1);
        // Liking the second row sends the request; waitFor polls until the reply flips that same
        // Quotation object's isLike.
        Screens.tap(row(daily.rvQuotation, 1).findViewById(R.id.iv_quotation_like_icon));
        waitFor(() -> second.isLike);

        // The memo icon opens a new memo with the quotation as its title and the author as a
        // closing line.
        Screens.tap(row(daily.rvQuotation, 2).findViewById(R.id.iv_quotation_memo_icon));
        Quotation third = daily.quotations.get(2);
        CreateMemoActivity memo = Robolectric.buildActivity(CreateMemoActivity.class,
                shadowOf(daily).getNextStartedActivity()).setup().get();
        assertEquals(third.content, memo.etTitle.getText().toString());
        assertTrue(memo.arEditor.getText().toString().trim().endsWith("---- " + third.author));

        Screens.tap(row(daily.rvQuotation, 0).findViewById(R.id.iv_quotation_share_icon));
        // The poster dialog is searched by type from the decor view, since the test holds no
        // reference to it.
        ShareQuotationDialogView poster = find(daily.getWindow().getDecorView(), ShareQuotationDialogView.class);
        assertEquals(daily.quotations.get(0).content, poster.tvContent.getText().toString());
        // Storage access is granted before the save tap, which writes a JPEG to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the poster is taken 100 ms after showing
        Screens.tap(poster.findViewById(R.id.ll_save_image));
        assertEquals("保存相册成功!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // Exactly one JPEG must be in the album, counted by another test class's helper.
        assertEquals(1, com.weltario.water.activity.user.MineProfileTest.albumJpegs(daily));

        // Logged in, the same view id opens the user's own liked quotations instead of login.
        Screens.tap(daily, 2131297453);
        MineQuotationListActivity mine = Robolectric.buildActivity(MineQuotationListActivity.class,
                shadowOf(daily).getNextStartedActivity()).setup().get();
        waitFor(() -> mine.quotations.size() == 1);
        Quotation liked = (Quotation) mine.quotations.get(0);
        // The only liked entry is the second row liked above.
        assertEquals(second.id, liked.id);
        Screens.tap(row(mine.rvActive, 0).findViewById(R.id.iv_quotation_like_icon));
        waitFor(() -> !liked.isLike);
        // Unliking from this list must also clear it on the server: page 1 of 10 comes back empty.
        assertTrue(await(api.getMineQuotations(1, 10)).values().get(0).isEmpty());
        pull(mine.rslActive); // now that nothing is liked
        assertEquals(0, mine.quotations.size());
        // An empty list shows the no-data view.
        assertEquals(View.VISIBLE, mine.rvNo.getVisibility());
    }

    /** Pulls the list down and lets the header go back up once the answer is in. */
    private static void pull(com.scwang.smartrefresh.layout.SmartRefreshLayout list) {
        list.autoRefresh();
        // Each poll advances the paused clock 100 ms, up to 500 polls, until the layout is back in
        // state None.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the header's animations
            return list.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
    }

    @Test
    public void diaryMarksListsEditsAndDeletesNotes() {
        login("13900000102");
        // Today's tag uses the same yyyy-MM-dd form as the note tags and markOf.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        CreateMemoActivity create = Robolectric.setupActivity(CreateMemoActivity.class);
        // Content is set without a title, so the first save must be refused with a toast, and
        // nothing is stored for today.
        create.arEditor.fromHtml("<p>一杯温水</p>");
        Screens.tap(create, 2131296338);
        assertEquals("请输入标题!", ShadowToast.getTextOfLatestToast());
        assertTrue(await(api.getMineNotesByDateTag(today)).values().get(0).isEmpty());
        create.etTitle.setText("早上");
        idle();
        Screens.tap(create, 2131296338);
        // A successful save finishes the create screen.
        waitFor(create::isFinishing);
        // A second note is created directly through the API on a fixed day, so the diary, which
        // opens on today, lists only one note.
        NotesCreateUpdateRequest older = new NotesCreateUpdateRequest();
        older.title = "元旦";
        older.content = "<p>两杯</p>";
        older.dateTag = "2026-01-01";
        await(api.createNotes(older));

        DiaryActivity diary = Robolectric.setupActivity(DiaryActivity.class);
        waitFor(() -> diary.memos.size() == 1);
        // "记" is the scheme the calendar gives a day that has notes.
        waitFor(() -> "记".equals(markOf(diary, today)));

        // a second note for today reaches the open diary through UPDATE_NOTES
        CreateMemoActivity again = Robolectric.setupActivity(CreateMemoActivity.class);
        again.etTitle.setText("中午");
        again.arEditor.fromHtml("<p>饭前一杯</p>");
        again.findViewById(2131296338).performClick();
        waitFor(() -> diary.memos.size() == 2);

        // Tapping the first row's container opens that note's preview.
        Screens.tap(row(diary.rvNotes, 0).findViewById(R.id.ll_memo_container));
        PreMemoActivity pre = Robolectric.buildActivity(PreMemoActivity.class, shadowOf(diary).getNextStartedActivity()).setup().get();
        assertEquals(diary.memos.get(0).title, pre.etTitle.getText().toString());

        // editing keeps the note on its own day
        UserMemo newYear = await(api.getMineNotesByDateTag("2026-01-01")).values().get(0).get(0);
        // The editor receives the note through the "data" extra, the same extra the swipe menu's
        // edit passes.
        UpdateMemoActivity edit = Robolectric.buildActivity(UpdateMemoActivity.class,
                new Intent(diary, UpdateMemoActivity.class).putExtra("data", newYear)).setup().get();
        edit.etTitle.setText("新年");
        Screens.tap(edit, 2131296508);
        waitFor(edit::isFinishing);
        // The server's first note for that day must carry the new title.
        assertEquals("新年", await(api.getMineNotesByDateTag("2026-01-01")).values().get(0).get(0).title);

        // swipe menu: edit opens the editor with the row's note, delete removes it
        menuItem(diary.rvNotes, 1, 0).performClick();
        // Only noteid is compared, so other fields of the passed note may differ.
        assertEquals(diary.memos.get(1).noteid, ((UserMemo) shadowOf(diary).getNextStartedActivity()
                .getSerializableExtra("data")).noteid);
        // The id is kept before deleting, because the rows shift afterwards.
        Long gone = diary.memos.get(1).noteid;
        idle();
        menuItem(diary.rvNotes, 1, 1).performClick();
        waitFor(() -> diary.memos.size() == 1);
        // The remaining note must not be the deleted one.
        assertFalse(gone.equals(diary.memos.get(0).noteid));

        // a finger's tap on the month's last day, in the calendar's last week
        List<Calendar> days = diary.mCalendarView.getCurrentMonthCalendars();
        Calendar last = days.get(days.size() - 1);
        View grid = diary.mCalendarView.getChildAt(1);
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        int weekday = new GregorianCalendar(last.getYear(), last.getMonth() - 1, last.getDay()).get(java.util.Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK counts Sunday as 1, and each of seven columns is width/7, so a day's column
        // centre is width·(2d−1)/14: Saturday gives 13/14. The y lies 10 px above the grid bottom,
        // in the last week's row.
        touch(diary, at[0] + grid.getWidth() * (weekday * 2 - 1) / 14f, at[1] + grid.getHeight() - 10);
        // Selecting the day shows it as month月day日 in the header.
        assertEquals(last.getMonth() + "月" + last.getDay() + "日", diary.mTextMonthDay.getText().toString());

        // January, chosen in the year picker, shows its noted day's mark
        String january = diary.currentYear + "-01-01";
        // The note is sent again, tagged January 1 of the year the calendar shows.
        older.dateTag = january;
        await(api.createNotes(older));
        Screens.tap(diary.mTextMonthDay);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "记".equals(markOf(diary, january)));
    }

    /**
     * A down and an up at one point 50 ms apart go through the views' own touch handling, which
     * performClick skips.
     */
    private static void touch(Activity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Scrolls the end of the view into sight and checks that its last pixels show. */
    private static void assertEndShows(View view) {
        // Asking for only the last pixel row scrolls just far enough for the end to show.
        view.requestRectangleOnScreen(new Rect(0, view.getHeight() - 1, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The visible rect's bottom must equal the view's bottom on screen, so none of the end is
        // clipped.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.bottom == at[1] + view.getHeight());
    }

    @Test
    public void deletingADaysOnlyNoteTakesItsMarkAway() {
        login("13900000103");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        NotesCreateUpdateRequest note = new NotesCreateUpdateRequest();
        note.title = "早上";
        note.content = "<p>一杯温水</p>";
        note.dateTag = today;
        await(api.createNotes(note));
        DiaryActivity diary = Robolectric.setupActivity(DiaryActivity.class);
        // List and mark are checked in one condition so both are waited for.
        waitFor(() -> diary.memos.size() == 1 && "记".equals(markOf(diary, today)));
        menuItem(diary.rvNotes, 0, 1).performClick(); // 删除
        // Deleting the day's only note must empty the list and also remove the mark, which then
        // reads null.
        waitFor(() -> diary.memos.isEmpty() && markOf(diary, today) == null);
    }

    private static String markOf(DiaryActivity diary, String dateTag) {
        for (Calendar day : diary.mCalendarView.getCurrentMonthCalendars()) {
            String tag = String.format("%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
            if (tag.equals(dateTag)) return day.getScheme();
        }
        // Also null when the tag's day is not in the shown month.
        return null;
    }

    private void login(String phone) {
        LoginRequest request = new LoginRequest();
        request.phone = phone;
        request.password = "pw";
        // Writes the token and the login flag straight into preferences rather than going through
        // the login screen.
        AppPreferences.getInstance().putString("KEY_TOKEN", await(api.doLogin(request)).values().get(0).token);
        AppPreferences.getInstance().putBoolean("KEY_USER_IS_lOGIN", true);
    }

    /** The row's item view, as the screen lays the list out. */
    private static View row(RecyclerView list, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for a row not laid out yet, so pending
        // layout runs first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A button of the row's swipe menu (the right one, revealed by a swipe to the left). */
    private static View menuItem(RecyclerView list, int position, int index) {
        // Buttons are taken by child index; the diary tests use 0 for edit and 1 for delete.
        ViewGroup menu = row(list, position).findViewById(R.id.swipe_right);
        return menu.getChildAt(index);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first in child order, returning the first match, or null if none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> TestObserver<T> await(Observable<T> observable) {
        // test() subscribes at once; the caller then reads values(), which is empty if the call
        // ended in an error.
        TestObserver<T> observer = observable.test();
        waitFor(() -> observer.completions() + observer.errorCount() > 0);
        return observer;
    }

    private static void waitFor(Callable<Boolean> condition) {
        try {
            // Up to 500 rounds of idle plus a 10 ms sleep, then one more check so that a timeout
            // fails.
            for (int i = 0; i < 500 && !condition.call(); i++) {
                idle();
                Thread.sleep(10);
            }
            assertTrue(condition.call());
        } catch (Exception e) {
            // Only checked exceptions are wrapped; the AssertionError from a timeout is not an
            // Exception and reaches JUnit as a failure.
            throw new RuntimeException(e);
        }
    }

    private static void idle() {
        // Unlike StartApp.idle, there is no sleep here, since waitFor adds its own.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
