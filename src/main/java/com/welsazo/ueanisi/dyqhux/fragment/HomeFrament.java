/*
 * Shows the user's shelf of saved SjModel books in a three-column grid, plus one featured XsModel
 * card picked at random from a fixed slice of the XsModel table. reloadList re-reads the shelf
 * from LitePal at setup, after each delete and on every resume, so the adapter is refilled from
 * the database rather than edited in place. Tapping a book opens it in TurnBookActivity, a long
 * press asks before deleting it, and the add button opens CheckFileActivity. The start button
 * calls showAd, and the openArticle override opens the featured card's text in
 * ArticleDetailActivity.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.activty.CheckFileActivity;
import com.welsazo.ueanisi.dyqhux.activty.ArticleDetailActivity;
import com.welsazo.ueanisi.dyqhux.activty.TurnBookActivity;
import com.welsazo.ueanisi.dyqhux.ad.AdFragment;
import com.welsazo.ueanisi.dyqhux.adapter.SjAdapter;
import com.welsazo.ueanisi.dyqhux.decoration.GridSpacingDecoration;
import com.welsazo.ueanisi.dyqhux.entity.SjModel;
import com.welsazo.ueanisi.dyqhux.entity.XsModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import g.e.a.p.e_2;

import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {

    private XsModel currentModel;
    private SjAdapter bookAdapter;
    private int randomIndex;

    /**
     * Runs when the fragment object is constructed, before any view exists. It loads the whole
     * XsModel table only to keep rows 180 to 199, which is 20 items. subList throws
     * IndexOutOfBoundsException if the table has fewer than 200 rows.
     */
    private List<XsModel> featuredList = LitePal.findAll(XsModel.class).subList(180,200);

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tianjia_btn)
    QMUIAlphaImageButton tianjia_btn;
    @BindView(R.id.home_bg2)
    QMUIRadiusImageView2 home_bg2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.kaishi_btn)
    QMUIAlphaImageButton kaishi_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration gets the same column count of 3 as the layout manager, and its two
        // spacing values come from e_2.a applied to 13 and 17 with the context.
        rv.addItemDecoration(new GridSpacingDecoration(3,
                e_2.a(context, 13),
                e_2.a(context, 17)));

        // Starts with no data; reloadList fills it a few lines later, and the empty layout set
        // next is what appears when the SjModel table has no rows.
        bookAdapter=new SjAdapter(null);
        rv.setAdapter(bookAdapter);

        bookAdapter.setEmptyView(R.layout.empty);

        reloadList();

        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               // Reads name, path and id from the shelf entry at the tapped position and passes
               // all three to TurnBookActivity.start.
               TurnBookActivity.start(context, bookAdapter.getItem(position).name,bookAdapter.getItem(position).path,bookAdapter.getItem(position).id);
            }
        });

        tianjia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CheckFileActivity.class);
                startActivity(intent);
            }
        });

        bookAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is captured when the long press happens and is read again only if 删除 is
                // confirmed, so it indexes the list as it stood when the dialog opened.
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("确定要删除吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Deletes the row by its id, then refills the adapter from the table so
                        // the grid drops the book before the toast is shown.
                        LitePal.delete(SjModel.class,bookAdapter.getItem(position).id);
                        reloadList();
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true marks the long press as consumed, so no ordinary item click is
                // reported for the same gesture.
                return true;
            }
        });

        // nextInt(20) yields 0 to 19, so any of the 20 featured rows can be picked; for example, 7
        // selects table row 187. The pick is made once per initViews call and kept in currentModel
        // for openArticle.
        randomIndex = new Random().nextInt(featuredList.size());
        currentModel = featuredList.get(randomIndex);

        bindModel(currentModel);

        kaishi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
            }
        });
    }

    @Override
    protected void openArticle() {
        // Posting to rv's message queue runs the launch after the current main-thread work
        // finishes; it opens the currentModel fixed in initViews.
        rv.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.start(context, currentModel.name,currentModel.content);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shelf so books added in CheckFileActivity show up when returning here.
        reloadList();
    }

    protected void reloadList() {
        // Reads every SjModel row and replaces the adapter's list in one call; this needs
        // bookAdapter to have been created in initViews.
        List<SjModel> sjModels = LitePal.findAll(SjModel.class);
            bookAdapter.setList(sjModels);
    }

    protected void bindModel(XsModel m) {
        // Glide loads the model's image field into the rounded header image, and the two text
        // views then show its name and type.
        Glide.with(getContext())
                .load(m.image)
                .into(home_bg2);
        tv1.setText(m.name);
        tv2.setText(m.type);
    }


}
