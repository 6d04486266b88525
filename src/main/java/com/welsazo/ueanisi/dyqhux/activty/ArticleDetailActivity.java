/*
 * Shows a titled text page. start packs the name and content into the intent, and initView reads
 * them back during onCreate and passes them to show. Subclasses such as AboutActivity call show
 * with their own text.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;

/** A novel's name over its content. */
public class ArticleDetailActivity extends BaseAppActivity {

    public static void start(Context context, String name, String content) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("name", name).putExtra("content", content));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // A missing extra comes back as null and is passed on unchanged.
        show(getIntent().getStringExtra("name"), getIntent().getStringExtra("content"));
    }

    /** The title in a top bar with back, the text below it. */
    protected void show(String title, String text) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        // Each call adds another back button, so a second call on the same screen would show two.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(text);
    }
}
