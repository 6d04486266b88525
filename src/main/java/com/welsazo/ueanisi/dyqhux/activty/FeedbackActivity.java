/*
 * Feedback screen with a titled top bar, a back button that closes it, and a text field.
 * Submitting shows a success tip anchored on the field, empties the field and finishes the
 * activity. FeedbackActivity_ViewBinding sets the fields and routes the submit click here.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseAppActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                showTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
