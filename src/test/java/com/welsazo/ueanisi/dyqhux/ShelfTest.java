/*
 * Checks the bookshelf tab, the add-books screen and the reader against the LitePal database the
 * app uses. book saves an SjModel row directly, so each test starts from known shelf contents.
 * write puts real text files on the test file system for the screens to scan or read. Results are
 * checked through LitePal.findAll/find and, where it matters, through the shelf adapter's data
 * too, so both the stored rows and the listed rows are covered.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welsazo.ueanisi.dyqhux.activty.ArticleDetailActivity;
import com.welsazo.ueanisi.dyqhux.activty.CheckFileActivity;
import com.welsazo.ueanisi.dyqhux.activty.TurnBookActivity;
import com.welsazo.ueanisi.dyqhux.adapter.SjAdapter;
import com.welsazo.ueanisi.dyqhux.entity.SjModel;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Bookshelf, add books and the reader. */
public class ShelfTest extends AppTest {

    private static SjModel book(String name, String path) {
        SjModel book = new SjModel();
        book.name = name;
        book.path = path;
        // save() assigns book.id, which the tests later compare against the reader's intent and
        // pass to LitePal.find.
        book.save();
        return book;
    }

    private static File write(File file, String text) throws IOException {
        // mkdirs lets nested paths such as books/甲.txt be written. Files.write replaces any
        // earlier content.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void shelfOpensTheReaderTheAddScreenAndTheFeaturedNovel() {
        // The path need not exist, because this test only checks the intent the tap builds and
        // never opens the reader.
        SjModel book = book("三体", "/sdcard/三体.txt");
        Fragment home = tab(0);
        Activity main = home.requireActivity();
        Ui.tap(item(view(home, R.id.rv), 0));
        Intent reader = Ui.started(main, TurnBookActivity.class);
        assertEquals(book.path, reader.getStringExtra("path"));
        assertEquals(book.id, reader.getLongExtra("id", 0));
        Ui.tap(view(home, R.id.tianjia_btn));
        Ui.started(main, CheckFileActivity.class);
        String featured = text(main, R.id.tv1);
        // The assertion accepts any of the twenty rows at indexes 180 to 199 whose name and type
        // match tv1 and tv2.
        List<XsModel> novels = LitePal.findAll(XsModel.class).subList(180, 200);
        assertTrue(novels.stream().anyMatch(m -> m.name.equals(featured) && m.type.equals(text(main, R.id.tv2))));
        Ui.tap(view(home, R.id.kaishi_btn));
        assertEquals(featured, Ui.started(main, ArticleDetailActivity.class).getStringExtra("name"));
    }

    @Test
    public void longPressAsksThenDeletesTheRow() {
        book("甲", "/a.txt");
        book("乙", "/b.txt");
        Fragment home = tab(0);
        RecyclerView rv = view(home, R.id.rv);
        // Row 0 is 甲, the first book saved. 取消 must keep both rows, while 删除 must remove only that
        // row from both the database and the adapter.
        item(rv, 0).performLongClick();
        Ui.clickDialog("取消");
        assertEquals(2, LitePal.findAll(SjModel.class).size());
        item(rv, 0).performLongClick();
        Ui.clickDialog("删除");
        List<SjModel> left = LitePal.findAll(SjModel.class);
        assertEquals(1, left.size());
        assertEquals("乙", left.get(0).name);
        assertEquals("乙", ((SjAdapter) rv.getAdapter()).getData().get(0).name);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addBooksSavesTheCheckedTextFilesAndTheShelfShowsThem() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        // There are two .txt files, one of them in a subfolder, plus one .md file. The list shows
        // 2 items, so the scan goes into folders and keeps only .txt files.
        write(new File(root, "books/甲.txt"), "甲");
        write(new File(root, "乙.txt"), "乙");
        write(new File(root, "notes.md"), "-");
        CheckFileActivity add = Robolectric.buildActivity(CheckFileActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Checking row 0 and confirming saves only that file. The saved name 甲 shows that row 0 is
        // books/甲.txt and that the name drops the .txt suffix.
        Ui.tap(item(list, 0));
        Ui.click(add.getWindow().getDecorView(), "确定");
        assertTrue(add.isFinishing());
        assertEquals("甲", LitePal.findAll(SjModel.class).get(0).name);

        // A fresh screen with check-all adds both files again, giving three rows. 甲 is saved a
        // second time rather than skipped, and 乙 comes last with its absolute path.
        add = Robolectric.buildActivity(CheckFileActivity.class).setup().get();
        Ui.tap(add.findViewById(R.id.checkall));
        Ui.click(add.getWindow().getDecorView(), "确定");
        List<SjModel> saved = LitePal.findAll(SjModel.class);
        assertEquals(3, saved.size());
        assertEquals(new File(root, "乙.txt").getAbsolutePath(), saved.get(2).path);
        // A shelf built after the saves lists all three rows.
        assertEquals(3, ((SjAdapter) ((RecyclerView) view(tab(0), R.id.rv)).getAdapter()).getData().size());
    }

    @Test
    public void eachPageTurnStoresThePageAndThePageCount() throws IOException {
        StringBuilder text = new StringBuilder();
        // 300 short lines give enough text to span more than two pages, which the tatol > 2 check
        // needs.
        for (int i = 0; i < 300; i++) {
            text.append("第").append(i).append("行\n");
        }
        // This activity only serves as the one that starts the reader and as the owner of the
        // files directory where the book is written.
        Activity from = Robolectric.buildActivity(CheckFileActivity.class).setup().get();
        File file = write(new File(from.getFilesDir(), "长书.txt"), text.toString());
        SjModel book = book("长书", file.getPath());
        TurnBookActivity.start(from, book.name, book.path, book.id);
        TurnBookActivity reader = Ui.next(from, TurnBookActivity.class);
        View page = reader.findViewById(R.id.nurReaderView);
        // A tap in the right quarter turns forward from page 1 to page 2 and saves num=2; tatol is
        // written by the same save. A tap in the left quarter then turns back to page 1.
        tapAt(page, page.getWidth() * 3 / 4);
        SjModel saved = LitePal.find(SjModel.class, book.id);
        assertEquals(2, saved.num);
        assertTrue(saved.tatol > 2);
        tapAt(page, page.getWidth() / 4);
        assertEquals(1, LitePal.find(SjModel.class, book.id).num);
    }

    private static void tapAt(View view, float x) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // A DOWN and an UP at the same point and time, with no move between them, count as a tap
        // at x at mid-height. The events are dispatched synchronously.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
