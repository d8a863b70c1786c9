/*
 * Plays an HLS video full screen. setupUI builds an ExoPlayer, attaches it to the layout's
 * PlayerView, feeds it a source fetched over HTTP from the URL extra and starts playback;
 * onDestroy releases the player. The toolbar, back button and player sheet hooks all return false.
 */
package com.mirilix.fannfm.view.activities;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.mirilix.fannfm.R;

/**
 * Plays the live video whose URL it gets under "DATA".
 */
public class LiveStreamingActivity extends BaseActivity {

    private SimpleExoPlayer videoPlayer;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_live_streaming;
    }

    @Override
    protected boolean setupToolbar() {
        return false;
    }

    @Override
    protected boolean setupBackButton() {
        return false;
    }

    @Override
    protected void setupUI() {
        PlayerView playerView = findViewById(R.id.player_view);
        videoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(videoPlayer);
        // The extra must be present. Uri.parse throws a NullPointerException on null, which ends
        // setupUI before any source is set.
        Uri uri = Uri.parse(getIntent().getStringExtra("DATA"));
        // The source is set before prepare so that prepare has something to load. playWhenReady
        // starts playback as soon as enough is buffered.
        videoPlayer.setMediaSource(new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory()).createMediaSource(uri));
        videoPlayer.setPlayWhenReady(true);
        videoPlayer.prepare();
    }

    @Override
    protected String getActivityName() {
        return "LiveStreamingActivity";
    }

    @Override
    protected boolean hasPlayerSheet() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoder and network resources. This relies on setupUI having built
        // the player.
        videoPlayer.release();
    }
}
