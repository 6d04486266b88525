/*
 * Shows a three-column grid of XsModel records for one of four categories chosen by the int extra
 * "type", setting the top bar title and filtering on the type column. Tapping an item opens
 * ArticleDetailActivity with its name and content. The topBar and rv fields are filled by
 * ShuFenleiActivity_ViewBinding before initView uses them.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;
import com.welsazo.ueanisi.dyqhux.adapter.ArticleListAdapter;
import com.welsazo.ueanisi.dyqhux.decoration.GridSpacingDecoration;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.e.a.p.e_2;

import org.litepal.LitePal;

public class ShuFenleiActivity extends BaseActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArticleListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topBar).setOnClickListener(view -> onBackClicked(view));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv.setLayoutManager(gridLayoutManager);
        // Adds spacing for the three columns; the two sizes come from e_2.a applied to 13 and 17.
        rv.addItemDecoration(new GridSpacingDecoration(3, e_2.a(context, 13), e_2.a(context, 17)));
        // Starts with no data; the matching category case below fills it.
        adapter = new ArticleListAdapter(null);
        rv.setAdapter(adapter);
        // A missing extra reads as 0, which, like any value outside 1 to 4, reaches default: no
        // title is set and the grid stays empty.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                topBar.setTitle("悬疑灵异");
                // The arguments carry no % wildcards, so each LIKE matches only a type equal to
                // the word itself; here a row qualifies if its type equals either word.
                adapter.setList(LitePal.where("type like ? or type like ?"
                        , "丧尸"
                        , "盗墓")
                        .find(XsModel.class));
                break;
            case 2:
                topBar.setTitle("仙侠武侠");
                adapter.setList(LitePal.where("type like ? or type like ? or type like ? "
                        , "修仙"
                        , "武侠"
                        , "洪荒")
                        .find(XsModel.class));
                break;
            case 3:
                topBar.setTitle("诸天无限");
                adapter.setList(LitePal.where("type like ? or type like ?  "
                        , "玄幻"
                        , "科幻")
                        .find(XsModel.class));
                break;
            case 4:
                topBar.setTitle("都市言情");
                adapter.setList(LitePal.where("type like ? or type like ? or type like ? "
                        , "娱乐圈小说"
                        , "耽美"
                        , "青春")
                        .find(XsModel.class));
                break;
            default:
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The field is reached through ShuFenleiActivity.this because the listener's own
                // adapter parameter hides it.
                XsModel model = ShuFenleiActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(context,  model.name, model.content);

            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }
}
