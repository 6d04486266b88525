/*
 * Opens a book file in a NurReaderView and saves the reader's page position back to the SjModel
 * row whose id came with the intent. start packs the title, path and id extras that initView and c
 * read. initView registers the activity as the reader's page-change listener, so c runs on each
 * page change.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.nurmemet.readbook.widget.NurReaderView;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;
import com.welsazo.ueanisi.dyqhux.entity.SjModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.d.a.f.b;
import g.d.a.h.e_2;
import g.d.a.h.f_2;

import org.litepal.LitePal;

public class TurnBookActivity extends BaseActivity implements g.d.a.g.a {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    public static void start(Context context, String title, String path,long id) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path).putExtra("title", title).putExtra("id",id));
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String path = getIntent().getStringExtra("path");
        // The anonymous source's b() builds its result from the path extra through e_2.a. It
        // captures path, so path must stay effectively final.
        b bookSource = new b(this) {
            @Override
            public String b() {
                return e_2.a(path);

            }

            @Override
            public String e() {
                return "";
            }
        };
        bookSource.g(new f_2(this));
        bookSource.h(false);
        nurReaderView.h(bookSource);
        nurReaderView.setmPageChangeListeners(this);
    }

    // Stores the current page and the page count of this book
    @Override
    public void c(int num, int tatol, float progress) {
        Log.i("8899", "onChange: "+num);
        // Re-reads the row on every page change and saves only num and tatol. It needs an SjModel
        // stored under the id extra, which reads as 0 when absent.
        SjModel sjModel = LitePal.find(SjModel.class, getIntent().getLongExtra("id", 0));
        sjModel.num = num;
        sjModel.tatol = tatol;
        sjModel.save();
    }
}
