/*
 * Shows a list of stored XsModel records loaded through LitePal. It also reacts to taps on four
 * category tiles, three title tabs and a search button. Each tap lands in OnClick, which records
 * the view id in clickedId and calls showAd; the Runnable that initListener posts on biao1
 * switches on whatever id was stored last. Tile taps open ShuFenleiActivity with a type extra of 1
 * to 4, title taps restyle the tabs and reload the list with a filtered query, and the search tap
 * opens SearchActivity. Tapping a list row opens ArticleDetailActivity with that record's name and
 * content.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.activty.ArticleDetailActivity;
import com.welsazo.ueanisi.dyqhux.activty.SearchActivity;
import com.welsazo.ueanisi.dyqhux.activty.ShuFenleiActivity;
import com.welsazo.ueanisi.dyqhux.ad.AdFragment;
import com.welsazo.ueanisi.dyqhux.adapter.XsModelAdapter;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.biao1)
    ConstraintLayout biao1;

    @BindView(R.id.sousuo_btn)
    QMUIAlphaImageButton sousuo_btn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;

    @BindView(R.id.hengxian)
    ImageView hengxian;
    @BindView(R.id.hengxian1)
    ImageView hengxian1;
    @BindView(R.id.hengxian2)
    ImageView hengxian2;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Category number sent as the "type" extra: 1, 2, 3 or 4 for biao1 to biao4, set just before
     * pendingIntent is started.
     */
    private int tabType;
    /**
     * Intent for ShuFenleiActivity, prepared by a tile case of the switch and started by the
     * shared code after the switch.
     */
    private Intent pendingIntent;
    /**
     * Id of the last view passed to OnClick. It stays 0 until the first tap, and 0 matches no
     * case, so a Runnable run before any tap falls to default and does nothing.
     */
    private int clickedId;

    /**
     * One handler for every bound view: it only stores the id and calls showAd, while the
     * navigation or list change happens in the Runnable posted by initListener.
     */
    @OnClick
    public void OnClick(View view) {
        clickedId = view.getId();
        showAd();
    }

    private XsModelAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Starts with every XsModel row, the same list the first title tab restores.
        adapter = new XsModelAdapter(LitePal.findAll(XsModel.class));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the field, not the parameter of the same name, so the item comes back as
                // an XsModel.
                XsModel xsModel = Tab3Frament.this.adapter.getItem(position);
                ArticleDetailActivity.start(activity,xsModel.name,xsModel.content);
            }
        });
    }

    @Override
    protected void initListener() {
        // Runs the dispatch on the UI thread through biao1's queue; it acts on clickedId as it is
        // when the Runnable runs, not when initListener was called.
        biao1.post(new Runnable() {
            @Override
            public void run() {
                switch (clickedId) {
                    // The four tile cases differ only in tabType and reach the shared code through
                    // break; for example, a tap on biao3 starts ShuFenleiActivity with type 3.
                    case R.id.biao1:
                        tabType=1;
                        pendingIntent =  new Intent(activity, ShuFenleiActivity.class);
                        break;
                    case R.id.biao2:
                        tabType=2;
                        pendingIntent =  new Intent(activity, ShuFenleiActivity.class);
                        break;
                    case R.id.biao3:
                        tabType=3;
                        pendingIntent =  new Intent(activity, ShuFenleiActivity.class);
                        break;
                    case R.id.biao4:
                        tabType=4;
                        pendingIntent =  new Intent(activity, ShuFenleiActivity.class);
                        break;
                    // Each title case paints its own title white and shows its underline, paints
                    // the other two gray and hides their underlines, then replaces the adapter's
                    // list and returns before the intent code.
                    case R.id.title:
                        title.setTextColor(Color.parseColor("#FFFFFF"));
                        hengxian.setVisibility(View.VISIBLE);
                        title1.setTextColor(Color.parseColor("#BABABD"));
                        hengxian1.setVisibility(View.GONE);
                        title2.setTextColor(Color.parseColor("#BABABD"));
                        hengxian2.setVisibility(View.GONE);
                        adapter.setList(LitePal.findAll(XsModel.class));
                        return;
                    case R.id.title1:
                        title.setTextColor(Color.parseColor("#BABABD"));
                        hengxian.setVisibility(View.GONE);
                        title1.setTextColor(Color.parseColor("#FFFFFF"));
                        hengxian1.setVisibility(View.VISIBLE);
                        title2.setTextColor(Color.parseColor("#BABABD"));
                        hengxian2.setVisibility(View.GONE);
                        // No pattern contains a % wildcard, so each LIKE matches a type equal to
                        // one of the five values, and a row matching any of them is included.
                        adapter.setList(LitePal.where("type like ? or type like ?or type like ?or type like ?or type like ?","丧尸","盗墓","修仙","历史","游戏").find(XsModel.class));
                        return;
                    case R.id.title2:
                        title.setTextColor(Color.parseColor("#BABABD"));
                        hengxian.setVisibility(View.GONE);
                        title1.setTextColor(Color.parseColor("#BABABD"));
                        hengxian1.setVisibility(View.GONE);
                        title2.setTextColor(Color.parseColor("#FFFFFF"));
                        hengxian2.setVisibility(View.VISIBLE);
                        adapter.setList(LitePal.where("type like ? or type like ?or type like ?or type like ?or type like ?","耽美","娱乐圈小说","青春","科幻","玄幻").find(XsModel.class));
                        return;
                    case R.id.sousuo_btn:
                        // This replaces the sousuo_btn listener set by the binding and runs it for
                        // this tap, so every tap opens SearchActivity; later ones skip OnClick.
                        sousuo_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent =  new Intent(activity, SearchActivity.class);
                                startActivity(intent);
                            }
                        });
                        sousuo_btn.callOnClick();
                        return;
                    default:
                        return;
                }
                // Reached only by the four tile cases, since every other case returns; each of
                // them has set both tabType and pendingIntent.
                pendingIntent.putExtra("type",tabType);
                startActivity(pendingIntent);
            }
        });
    }
}
