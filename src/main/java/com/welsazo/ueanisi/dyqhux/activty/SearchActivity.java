/*
 * Searches stored XsModel records by name and shows the matches in a three-column grid. Tapping a
 * match stores it as the selected model and calls showAd. openDetailOnStart reads that stored
 * model to open ArticleDetailActivity, so the selected model is the state the click listener and
 * openDetailOnStart share. Views come through a per-activity id cache.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ViewIds;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;
import com.welsazo.ueanisi.dyqhux.adapter.SearchAdapter;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public final class SearchActivity extends BaseActivity {

    /**
     * Created with the activity and attached to the RecyclerView in initView; both listeners reach
     * it through getAdapter.
     */
    private SearchAdapter adapter = new SearchAdapter();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ((QMUIAlphaImageButton) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        RecyclerView rv = (RecyclerView) findCachedViewById(ViewIds.rv);
        rv.setLayoutManager(new GridLayoutManager(this.activity, 3));
        RecyclerView rv2 = (RecyclerView) findCachedViewById(ViewIds.rv);
        rv2.setAdapter(this.adapter);
        // The empty layout shows while the list is empty, including before the first search.
        this.adapter.setEmptyView(R.layout.empty_uibook);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row is stored before showAd, so openDetailOnStart has something to
                // open; until a row is tapped the model stays null.
                SearchActivity.this.setModel(SearchActivity.this.getAdapter().getItem(position));
                SearchActivity.this.showAd();
            }
        });
        EditText search = (EditText) findCachedViewById(ViewIds.search);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 3 runs a query; returning false leaves the event to default
                // handling too.
                if (actionId == 3) {
                    EditText search = (EditText) SearchActivity.this.findCachedViewById(ViewIds.search);
                    String keyword = search.getText().toString();
                    // Wrapping the keyword in % makes LIKE a substring match, so ab finds any name
                    // containing ab. An empty keyword becomes %% and lists every row with a
                    // non-null name.
                    List<XsModel> hcList = LitePal.where(new String[]{"name like ?", '%' + keyword + '%'}).find(XsModel.class);
                    SearchActivity.this.getAdapter().setList(hcList);
                }
                return false;
            }
        });
    }

    @Override
    protected void openDetailOnStart() {
        // The base behaviour runs first; opening the detail screen is then posted to the list
        // view, deferring it until the view's queued work has run.
        super.openDetailOnStart();
        ((RecyclerView) findCachedViewById(ViewIds.rv)).post(new Runnable() {

            @Override
            public final void run() {
                if (SearchActivity.this.getModel() != null) {
                    ArticleDetailActivity.start(SearchActivity.getContext(SearchActivity.this)
                            , SearchActivity.this.getModel().name,
                            SearchActivity.this.getModel().content);
                }
            }
        });
    }
    private HashMap viewCache;

    /**
     * Calls findViewById only on the first request for an id and serves the cached view
     * afterwards. A null result is stored, but the null check still sees it, so that lookup
     * repeats on every call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final BaseAppActivity getContext(SearchActivity searchActivity) {
        return searchActivity.activity;
    }

    public static final void runBaseInit(SearchActivity searchActivity) {
        searchActivity.showAd();
    }

    public final SearchAdapter getAdapter() {
        return this.adapter;
    }

    private XsModel model;

    public final XsModel getModel() {
        return this.model;
    }

    public final void setModel(XsModel model) {
        this.model = model;
    }
}
