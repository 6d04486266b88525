/*
 * Plays the item named by the "rawId" extra under a top bar titled from the "title" extra.
 * Playback starts as soon as initView runs. onDestroy and r add player-specific teardown and
 * handling.
 */
package com.welsazo.ueanisi.dyqhux.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welsazo.ueanisi.dyqhux.R;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

/***
 * 播放器界面
 */
public class SimplePlayer extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        initPlayer();

    }

    /**
     * 播放器视频等界面初始化
     */
    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view1 -> onBackClicked(view1));
        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);
        // The controller carries the same title as the top bar and is attached before start, so
        // the player starts with it in place.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs before the base teardown.
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void r() {
        // When the player reports b() as true, r only calls c() and returns; otherwise the base r
        // runs.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        super.r();
    }
}
