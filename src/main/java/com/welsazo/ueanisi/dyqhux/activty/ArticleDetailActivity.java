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
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
    }
}
