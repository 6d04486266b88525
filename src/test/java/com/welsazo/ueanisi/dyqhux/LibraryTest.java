/*
 * Robolectric tests of the library screens over the seeded novels: the discover and categories
 * tabs, the more-books and category lists, search and the article page. Expected rows are read
 * back through name, which takes a position in LitePal's full XsModel list, so the assertions
 * follow that list's order.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welsazo.ueanisi.dyqhux.activty.ArticleDetailActivity;
import com.welsazo.ueanisi.dyqhux.activty.MoreActivity;
import com.welsazo.ueanisi.dyqhux.activty.SearchActivity;
import com.welsazo.ueanisi.dyqhux.activty.ShuFenleiActivity;
import com.welsazo.ueanisi.dyqhux.adapter.ArticleListAdapter;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;

/** Discover, more books, categories, search and the article page. */
public class LibraryTest extends AppTest {

    /**
     * Every list checked here is expected to use an ArticleListAdapter or a subclass; the cast
     * fails otherwise.
     */
    private static List<XsModel> data(RecyclerView rv) {
        return ((ArticleListAdapter) rv.getAdapter()).getData();
    }

    private static String name(int row) {
        return LitePal.findAll(XsModel.class).get(row).name;
    }

    private static void assertTypes(List<XsModel> novels, String... types) {
        // The non-empty check comes first, since allMatch on an empty list would pass without
        // testing anything.
        assertTrue(novels.size() > 0);
        assertTrue(novels.stream().allMatch(m -> Arrays.asList(types).contains(m.type)));
    }

    /**
     * Starts the activity with two int extras and runs it through setup, so its views exist when
     * it is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, int value, String key2, int value2) {
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, value).putExtra(key2, value2)).setup().get();
    }

    @Test
    public void discoverSwitchesCategoriesAndOpensArticlesMoreAndSearch() {
        Fragment tab2 = tab(1);
        Activity main = tab2.requireActivity();
        RecyclerView row = view(tab2, R.id.rv2);
        RecyclerView grid = view(tab2, R.id.rv3);
        assertEquals(30, data(grid).size());
        // Tapping item 2 of the first list is expected to fill the row from novel 20 and to start
        // no activity.
        Ui.tap(item(view(tab2, R.id.rv), 2));
        assertEquals(name(20), data(row).get(0).name);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Row item 1 follows row item 0 at novel 20, so its start button is expected to open novel
        // 21.
        Ui.tap(item(row, 1).findViewById(R.id.tab2_adapter_kaishi));
        assertEquals(name(21), Ui.started(main, ArticleDetailActivity.class).getStringExtra("name"));
        // Grid item 1 is expected to open novel 121.
        Ui.tap(item(grid, 1));
        assertEquals(name(121), Ui.started(main, ArticleDetailActivity.class).getStringExtra("name"));
        // After the earlier tap at item 2, the more page is expected to receive clicks 2 and type
        // 1. The second link gives type 2.
        Ui.tap(view(tab2, R.id.tv2));
        Intent more = Ui.started(main, MoreActivity.class);
        assertEquals(2, more.getIntExtra("clicks", -1));
        assertEquals(1, more.getIntExtra("type", -1));
        Ui.tap(view(tab2, R.id.tv3));
        assertEquals(2, Ui.started(main, MoreActivity.class).getIntExtra("type", -1));
        Ui.tap(view(tab2, R.id.sousuolan));
        Ui.started(main, SearchActivity.class);
    }

    @Test
    public void moreBooksListTheRowsTheExtrasChoose() {
        // Type 1 with two clicks is expected to give 20 novels starting at row 80. The article
        // test sees row 40 for type 1 with no clicks.
        MoreActivity more = open(MoreActivity.class, "type", 1, "clicks", 2);
        List<XsModel> list = data(more.findViewById(R.id.rv));
        assertEquals(20, list.size());
        assertEquals(name(80), list.get(0).name);
        // Type 2 with no clicks gives 50 novels starting at row 150, and tapping the first one
        // opens that novel.
        more = open(MoreActivity.class, "type", 2, "clicks", 0);
        list = data(more.findViewById(R.id.rv));
        assertEquals(50, list.size());
        assertEquals(name(150), list.get(0).name);
        Ui.tap(item(more.findViewById(R.id.rv), 0));
        assertEquals(name(150), Ui.started(more, ArticleDetailActivity.class).getStringExtra("name"));
    }

    @Test
    public void categoryListsHoldOnlyTheirTypes() {
        // types[type - 1] holds the allowed kinds for category type, which runs from 1 to 4.
        String[][] types = {{"丧尸", "盗墓"}, {"修仙", "武侠", "洪荒"}, {"玄幻", "科幻"}, {"娱乐圈小说", "耽美", "青春"}};
        for (int type = 1; type <= 4; type++) {
            ShuFenleiActivity list = open(ShuFenleiActivity.class, "type", type, "clicks", 0);
            assertTypes(data(list.findViewById(R.id.rv)), types[type - 1]);
        }
        // A fresh type 1 list is opened to check that its first item starts the article page.
        ShuFenleiActivity list = open(ShuFenleiActivity.class, "type", 1, "clicks", 0);
        Ui.tap(item(list.findViewById(R.id.rv), 0));
        Ui.started(list, ArticleDetailActivity.class);
    }

    @Test
    public void categoriesTabFiltersByTitleAndOpensTheLists() {
        Fragment tab3 = tab(2);
        Activity main = tab3.requireActivity();
        RecyclerView rv = view(tab3, R.id.rv);
        // With no filter, all 200 seeded novels are listed.
        assertEquals(200, data(rv).size());
        // title1 and title2 each narrow the list to five kinds, and title brings back all 200.
        Ui.tap(view(tab3, R.id.title1));
        assertTypes(data(rv), "丧尸", "盗墓", "修仙", "历史", "游戏");
        Ui.tap(view(tab3, R.id.title2));
        assertTypes(data(rv), "耽美", "娱乐圈小说", "青春", "科幻", "玄幻");
        Ui.tap(view(tab3, R.id.title));
        assertEquals(200, data(rv).size());
        Ui.tap(view(tab3, R.id.biao3));
        assertEquals(3, Ui.started(main, ShuFenleiActivity.class).getIntExtra("type", 0));
        Ui.tap(view(tab3, R.id.sousuo_btn));
        Ui.started(main, SearchActivity.class);
        Ui.tap(item(rv, 0));
        Ui.started(main, ArticleDetailActivity.class);
    }

    @Test
    public void searchListsNovelsWhoseNameHoldsTheKeyword() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search);
        RecyclerView rv = search.findViewById(R.id.rv);
        box.setText("青云");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The expected count is computed from the full table with the same contains test, so it
        // holds for any seeding.
        assertEquals(LitePal.findAll(XsModel.class).stream().filter(m -> m.name.contains("青云")).count(), data(rv).size());
        assertTrue(data(rv).stream().allMatch(m -> m.name.contains("青云")));
        // Quotes in the keyword must be matched as plain text, so this finds nothing instead of
        // every novel.
        box.setText("x' or '1'='1");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, data(rv).size());
        // An empty keyword lists all 200, and item 3 then opens the fourth novel of the full list.
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(200, data(rv).size());
        Ui.tap(item(rv, 3));
        assertEquals(name(3), Ui.started(search, ArticleDetailActivity.class).getStringExtra("name"));
    }

    @Test
    public void articleShowsTheNovelsNameAndContent() {
        // Type 1 with no clicks begins at row 40, so its first item should open that novel.
        MoreActivity more = open(MoreActivity.class, "type", 1, "clicks", 0);
        Ui.tap(item(more.findViewById(R.id.rv), 0));
        ArticleDetailActivity article = Ui.next(more, ArticleDetailActivity.class);
        XsModel novel = LitePal.findAll(XsModel.class).get(40);
        // The title is read from the top bar's title view, and the body from the content view.
        assertEquals(novel.name, ((QMUITopBarLayout) article.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals(novel.content, text(article, R.id.content));
    }
}
