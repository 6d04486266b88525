/*
 * Shows the 我的 settings page, which has a personalized-recommendation switch drawn as an icon,
 * plus rows that open feedback, about and two PrivacyActivity pages. Taps on the five bound views
 * all arrive at viewClick, which branches on the view id. Branches that build an Intent break out
 * to one shared startActivity call, and the rest return early. initViews sets the switch icon from
 * PersonalizeSetting, and each tap flips the icon together with the setting, so the two stay in
 * step.
 */
package com.welsazo.ueanisi.dyqhux.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.activty.AboutActivity;
import com.welsazo.ueanisi.dyqhux.activty.FeedbackActivity;
import com.welsazo.ueanisi.dyqhux.activty.PrivacyActivity;
import com.welsazo.ueanisi.dyqhux.ad.PersonalizeSetting;
import com.welsazo.ueanisi.dyqhux.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout})
    public void viewClick(View v) {
        // Stays null unless the feedback or about branch assigns it; every other case returns
        // before startActivity, so that call never receives null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // Reads the current state and writes its opposite. When enabled, it shows the
                // closed icon and disables; otherwise it shows the open icon and enables. Both
                // paths toast the new state.
                if (PersonalizeSetting.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizeSetting.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizeSetting.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();

                }
                return;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.policy:
                // The policy and layoutPrivacy rows differ only in the int passed to
                // PrivacyActivity.start: 1 here and 0 below.
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        if (PersonalizeSetting.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The switch is shown only when the channel string resource equals one of the three listed
        // names. Otherwise it is set to GONE, so it takes no space in the layout.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }
}
