/*
 * Shows a three-column grid of XsModel books loaded from the LitePal database. The part of the
 * table shown depends on the "type" and "clicks" intent extras. Tapping a book opens
 * ArticleDetailActivity with that book's name and content.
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

public class MoreActivity extends BaseActivity {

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
        topBar.setTitle("更多书籍");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topBar).setOnClickListener(v -> onBackClick(v));

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpacingDecoration(
                3, e_2.a(this.context, 13), e_2.a(context, 17)));
        // By default rows 40 to 59 are shown, since the end of subList is exclusive. subList
        // throws IndexOutOfBoundsException when the table has fewer than 60 rows, and the branches
        // below need more rows still, up to 200 for type 2.
        adapter = new ArticleListAdapter(LitePal.findAll(XsModel.class).subList(40, 60));
        rv.setAdapter(adapter);
        int type = getIntent().getIntExtra("type", 0);
        // With type 1, clicks picks a block of 20: 0 gives 40..59, 1 gives 60..79, 2 gives 80..99
        // and 3 gives 100..119, while other values keep the default. Type 2 shows 150..199. Each
        // branch reloads the whole table before slicing it.
        if (type == 1) {
            int clicks = getIntent().getIntExtra("clicks", 0);
            if (clicks == 0) {
                adapter.setList(LitePal.findAll(XsModel.class).subList(40, 60));
            } else if (clicks == 1) {
                adapter.setList(LitePal.findAll(XsModel.class).subList(60, 80));
            } else if (clicks == 2) {
                adapter.setList(LitePal.findAll(XsModel.class).subList(80, 100));
            } else if (clicks == 3) {
                adapter.setList(LitePal.findAll(XsModel.class).subList(100, 120));
            }
        } else if (type == 2) {
            adapter.setList(LitePal.findAll(XsModel.class).subList(150, 200));
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is taken from the adapter field, not from the callback parameter of the
                // same name, which is why the name has to stay qualified with MoreActivity.this.
                XsModel model = MoreActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(context, model.name, model.content);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }
}
