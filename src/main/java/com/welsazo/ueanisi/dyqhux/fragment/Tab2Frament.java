/*
 * Builds a discovery page from the XsModel table. It has a horizontal category strip, a horizontal
 * list that each category swaps to a different block of ten rows, and a two-column grid of rows
 * 120 to 149. Picking an item, either through the tab2_adapter_kaishi view in the horizontal list
 * or with a tap in the grid, stores it in selectedModel and calls showAd. The openArticle override
 * opens that item in ArticleDetailActivity and clears the choice. Category taps also call showAd
 * but choose no item. The search bar opens SearchActivity, and the two more links open
 * MoreActivity with a type of 1 or 2.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.activty.ArticleDetailActivity;
import com.welsazo.ueanisi.dyqhux.activty.MoreActivity;
import com.welsazo.ueanisi.dyqhux.activty.SearchActivity;
import com.welsazo.ueanisi.dyqhux.ad.AdFragment;
import com.welsazo.ueanisi.dyqhux.adapter.DataCategoryAdapter;
import com.welsazo.ueanisi.dyqhux.adapter.XsGridAdapter;
import com.welsazo.ueanisi.dyqhux.adapter.XsHorizontalAdapter;
import com.welsazo.ueanisi.dyqhux.decoration.GridSpacingDecoration;
import com.welsazo.ueanisi.dyqhux.entity.DataModel;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import g.e.a.p.e_2;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.sousuolan)
    TextView sousuolan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    private DataCategoryAdapter categoryAdapter;
    private XsHorizontalAdapter horizontalAdapter;
    private XsGridAdapter gridAdapter;
    private XsModel selectedModel;
    /**
     * Set to 1 by tv2 and to 2 by tv3 just before it is sent as the type extra; afterwards it
     * holds whichever value was sent last.
     */
    private int currentType;
    /**
     * -1 until a category is tapped; the 更多 link (tv2) sends it under "clicks".
     */
    private int selectedTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        sousuolan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new DataCategoryAdapter(DataModel.getData());
        rv.setAdapter(categoryAdapter);
        // This listener uses horizontalAdapter, which is created further down. That works because
        // the listener runs only on a tap, after initViews has returned.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                categoryAdapter.setSelectedPosition(position);

                selectedTab = position;
                // Position p shows table rows 10p to 10p+9; for example, position 2 gives
                // subList(20, 30), rows 20 to 29. Positions above 3 leave the list as it is but
                // still update the selection and selectedTab. Each tap reloads the full table
                // before slicing, and a table with fewer than 40 rows makes the higher slices
                // throw.
                switch (selectedTab) {
                    case 0:
                        horizontalAdapter.setList(LitePal.findAll(XsModel.class).subList(0, 10));
                        break;
                    case 1:
                        horizontalAdapter.setList(LitePal.findAll(XsModel.class).subList(10, 20));
                        break;
                    case 2:
                        horizontalAdapter.setList(LitePal.findAll(XsModel.class).subList(20, 30));
                        break;
                    case 3:
                        horizontalAdapter.setList(LitePal.findAll(XsModel.class).subList(30, 40));
                        break;
                }
                // Runs for every position and leaves selectedModel untouched.
                showAd();
            }
        });


        rv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The initial contents equal the category 0 slice, rows 0 to 9.
        horizontalAdapter = new XsHorizontalAdapter(LitePal.findAll(XsModel.class).subList(0, 10));
        rv2.setAdapter(horizontalAdapter);
        // Only taps on the tab2_adapter_kaishi view inside a row reach the child listener below; a
        // tap elsewhere on the row is not handled here.
        horizontalAdapter.addChildClickViewIds(R.id.tab2_adapter_kaishi);
        horizontalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedModel = horizontalAdapter.getItem(position);
                showAd();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = 1;
                Intent intent = new Intent(context, MoreActivity.class);
                intent.putExtra("clicks", selectedTab);
                intent.putExtra("type", currentType);
                startActivity(intent);
            }
        });


        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = 2;
                Intent intent = new Intent(context, MoreActivity.class);
                // This link sends no clicks extra, only type 2.
                intent.putExtra("type", currentType);
                startActivity(intent);
            }
        });


        rv3.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns, with spacing values from e_2.a applied to 36 and 12.
        rv3.addItemDecoration(new GridSpacingDecoration(2,
                e_2.a(context, 36),
                e_2.a(context, 12)));
        // Shows rows 120 to 149, which is 30 items; the table needs at least 150 rows, or subList
        // throws.
        gridAdapter = new XsGridAdapter(LitePal.findAll(XsModel.class).subList(120, 150));
        rv3.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedModel = gridAdapter.getItem(position);
                showAd();
            }
        });

    }

    //开始
    @Override
    protected void openArticle() {
        // Posting to rv's queue runs the launch after the current main-thread work. The null check
        // covers runs where no item has been picked since the last run. Clearing selectedModel
        // afterwards means each pick opens at most one article.
        rv.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {
                    ArticleDetailActivity.start(context, selectedModel.name, selectedModel.content);
                }
                selectedModel = null;
            }
        });
    }
}
