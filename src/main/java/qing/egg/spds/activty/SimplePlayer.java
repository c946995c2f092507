/*
 * Plays one video whose address and title come from the intent's "title" and "rawId" extras.
 * initView runs setupPlayer, which titles the top bar, adds a back button that finishes the
 * activity, gives the player a controller showing the same title and starts playback.
 * handleBackPress leaves full screen before closing anything, and onDestroy releases the player
 * through the shared manager before the base class tears down.
 */
package qing.egg.spds.activty;

import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import qing.egg.spds.R;
import qing.egg.spds.base.BaseActivity;

/**
 * 播放器
 */

public class SimplePlayer extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    private void onBackClicked(View view) {
        finish();
    }

    private void setupPlayer() {
        // The "rawId" extra is handed to setUp as the video address; getStringExtra yields null
        // for either extra if the caller did not put it in the intent.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        setupPlayer();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the player is stopped ahead of the base class
        // teardown.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBackPress() {
        // The null check covers a back press before binding. In full screen the press only leaves
        // full screen, and the activity stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.handleBackPress();
    }
}
