/*
 * Video detail screen: reads title, url and image from the launching intent's extras, shows the
 * title in the bar and sets up the player with them.
 */
package com.telnoren.ui.activity;

import android.os.Bundle;

import com.tc168.R;
import com.telnoren.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 视频详情：标题取自 bundle 的 title，播放器用 url、image、title 设置。
 */
public class VideoDeilActivity extends BaseActivity {

    JCVideoPlayer mplayer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_deil;
    }

    @Override
    public void initData() {
        setTitle();
        // The intent must carry extras; without them the next line throws.
        Bundle bundle = getIntent().getExtras();
        mTvForTitle.setText(bundle.getString("title"));
        mplayer = (JCVideoPlayer) findViewById(R.id.video_player);
        mplayer.setUp(bundle.getString("url"), bundle.getString("image"), bundle.getString("title"), true);
    }
}
