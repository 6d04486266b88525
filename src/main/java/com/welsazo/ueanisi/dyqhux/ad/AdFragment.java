/*
 * Fragment base that puts the splash-ad step in front of two hooks. After the ad, openArticle and
 * then initListener run; both are empty unless overridden.
 */
package com.welsazo.ueanisi.dyqhux.ad;

import com.welsazo.ueanisi.dyqhux.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    /** Shows an ad, then runs the after-ad steps. */
    protected void showAd() {
        BaseActivity.showAd(getActivity(), () -> {
            openArticle();
            initListener();
        });
    }

    protected void openArticle() {
    }

    protected void initListener() {
    }
}
