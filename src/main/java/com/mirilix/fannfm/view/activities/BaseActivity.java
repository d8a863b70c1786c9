/*
 * Provides a base for activities that can place their own layout inside a shared screen holding a
 * bottom-sheet radio player. onCreate forces an Arabic locale and inflates the subclass layout;
 * the overridden setContentView wraps it when hasPlayerSheet is true. It then binds views with
 * ButterKnife, calls setupUI and, after layout, hooks a callback onto the sheet's
 * BottomSheetBehavior. playPause creates the player on demand from selectedUrl, which the
 * 32/64/128 buttons change. The player is released on errors, on quality switches and in
 * onDestroy.
 */
package com.mirilix.fannfm.view.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.general.helpers.LoggerHelper;
import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.view.customView.MyToolBar;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Locale;

/**
 * Base activity that has the capability of being a superclass for all other activities
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Each view field here is an optional binding: a layout without the id leaves the field null,
     * which is why every use of these fields below is null-checked.
     */
    @BindView(R.id.title)
    @Nullable
    TextView titleTV;
    @BindView(R.id.toolbar)
    @Nullable
    MyToolBar toolbar;
    @BindView(R.id.layout_container)
    @Nullable
    FrameLayout layoutContainer;
    @BindView(R.id.bottom_sheet_header_main)
    @Nullable
    RelativeLayout bottomSheetHeaderMain;
    @BindView(R.id.bottom_sheet_header)
    @Nullable
    RelativeLayout bottomSheetHeaderSub;
    @BindView(R.id.btn128)
    @Nullable
    LinearLayout btn128;
    @BindView(R.id.btn64)
    @Nullable
    LinearLayout btn64;
    @BindView(R.id.btn32)
    @Nullable
    LinearLayout btn32;
    @BindView(R.id.play_pause_player)
    @Nullable
    ImageView playPausePlayer;
    @BindView(R.id.bottom_sheet)
    @Nullable
    LinearLayout bottomSheet;
    @BindView(R.id.main_content)
    @Nullable
    FrameLayout mainContent;
    @BindView(R.id.arrow_img)
    @Nullable
    ImageView arrowImg;
    @BindView(R.id.play_pause_img)
    @Nullable
    ImageView playPauseImg;
    @BindView(R.id.radio_title)
    @Nullable
    TextView radioTitle;
    @BindView(R.id.freq_99_9)
    @Nullable
    TextView freq9;
    @BindView(R.id.titles_ll)
    @Nullable
    LinearLayout titlesLl;

    /**
     * Sheet behavior, found after the first layout pass. It stays null when there is no player
     * sheet or the header's parent has no behavior, and onBackPressed relies on that null to fall
     * back to the default.
     */
    private CoordinatorLayout.Behavior behavior;
    /**
     * Created on demand by playPause and set back to null by releaseAudioPlayer, so null means no
     * stream is loaded.
     */
    private SimpleExoPlayer player;
    /**
     * HLS stream address read from LookupsHelper. The 128 entry is the default when btn128 exists,
     * and the quality buttons replace it.
     */
    private String selectedUrl;
    private long playbackPosition;
    private int currentWindow;
    /**
     * Mirrors the sheet state in the header: the small play/pause icon is hidden while expanded
     * and shown while collapsed or sliding.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    LoggerHelper.debug("newState : " + newState);
                    // Only the settled expanded and collapsed states change the header; dragging
                    // and settling states fall through untouched.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    {
                        if (bottomSheetHeaderSub != null)
                        {
                            if (playPauseImg != null)
                            {
                                playPauseImg.setVisibility(View.INVISIBLE);
                            }
                            if (arrowImg != null)
                            {
                                arrowImg.setImageResource(R.drawable.asset_16);
                            }
                        }
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    {
                        if (bottomSheetHeaderSub != null)
                        {
                            if (playPauseImg != null)
                            {
                                playPauseImg.setVisibility(View.VISIBLE);
                            }
                            if (arrowImg != null)
                            {
                                arrowImg.setImageResource(R.drawable.asset_16);
                            }
                        }
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    LoggerHelper.debug("onPanelSlide, offset " + slideOffset);
                    if (bottomSheetHeaderSub != null)
                    {
                        if (playPauseImg != null)
                        {
                            playPauseImg.setVisibility(View.VISIBLE);
                        }
                        // Fades the header as the sheet opens: offset 0 (collapsed) gives alpha 1,
                        // 0.5 gives 0.5, and 1 (expanded) gives 0.
                        bottomSheetHeaderSub.setAlpha(1 - slideOffset);
                    }
                    if (arrowImg != null)
                    {
                        // Turns the arrow with the sheet, from 0 degrees when collapsed to -180
                        // when fully expanded, e.g. -90 at offset 0.5.
                        arrowImg.setRotation(slideOffset * -180);
                    }

                }
            };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Arabic locale is set as the default and written into the resources' configuration
        // before setContentView, so the inflated layouts use its strings and right-to-left
        // direction.
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        conf.locale = locale;
        conf.setLayoutDirection(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        conf.setLocale(locale);
        createConfigurationContext(conf);
        // Goes through the override below, which may wrap the subclass layout in the player shell;
        // ButterKnife.bind must come after it so the views exist.
        setContentView(getLayoutResourceId());

        // ButterKnife.bind runs before setupUI, so the @BindView fields are set inside it.
        ButterKnife.bind(this);
        setupUI();
        // Preselects the 128 stream and marks its button as chosen; layouts without btn128 leave
        // selectedUrl unset here.
        if (btn128 != null)
        {
            selectedUrl = LookupsHelper.getItem(LookupsHelper.LIVE_STREAM_128);
            btn128.setBackground(getResources().getDrawable(R.drawable.asset_11));
        }
        if (hasPlayerSheet())
        {

            // Attach the sheet callback once the layout has been laid out
            getWindow().getDecorView().post(() -> {
                // Both views belong to the player layout, so if either is missing there is no
                // sheet to hook.
                if (mainContent == null || bottomSheet == null)
                {
                    return;
                }

                // The behavior sits on the layout params of the header's parent, which must be a
                // direct child of a CoordinatorLayout for this cast to hold.
                CoordinatorLayout.LayoutParams params = bottomSheetHeaderMain != null
                        ? (CoordinatorLayout.LayoutParams) ((View) bottomSheetHeaderMain.getParent()).getLayoutParams()
                        : null;
                if (params != null)
                {
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    if (behavior != null)
                    {
                        ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // Stored in the field (the local variable shadows it) so onBackPressed and
                        // onHeaderClicked can drive the sheet.
                        this.behavior = behavior;
                    }
                }
            });

        }
    }

    public TextView getTitleTV() {
        return titleTV;
    }

    @Override
    public void setContentView(int resourceId) {
        // With a player sheet, activity_base becomes the root and the subclass layout is added
        // into its layout_container; otherwise the subclass layout is used directly.
        if (hasPlayerSheet())
        {
            View root = getLayoutInflater().inflate(R.layout.activity_base, null);
            FrameLayout container = root.findViewById(R.id.layout_container);
            getLayoutInflater().inflate(resourceId, container, true);
            super.setContentView(root);
        } else
        {
            super.setContentView(resourceId);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Asks the platform for its status bar height resource; the lookup returns 0 when no such
        // resource exists.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        } else {
            int result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = 24;
            } else {
                result = 25;
            }
            // The fallback is scaled by display density and rounded up, e.g. 25 at density 1.5
            // gives 37.5 and so 38 pixels, while 24 at density 2 gives 48.
            return (int) Math.ceil(result * resources.getDisplayMetrics().density);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Uses the bound custom toolbar when the layout has one, else the activity's own title.
        if (toolbar != null)
        {
            toolbar.setTitle(title);
        } else
        {
            super.setTitle(title);
        }
    }

    private void setOffsetText(float slideOffset) {
        if (bottomSheetHeaderMain == null)
        {
            return;
        }
        ViewCompat.postOnAnimation(bottomSheetHeaderMain, () -> {
        });
    }

    protected abstract int getLayoutResourceId();

    protected abstract boolean setupToolbar();

    protected abstract boolean setupBackButton();

    protected abstract void setupUI();

    protected abstract String getActivityName();

    protected abstract boolean hasPlayerSheet();

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player and its network stream when the activity is destroyed.
        releaseAudioPlayer();
    }

    /**
     * Stops and releases the player and clears the field, so the next playPause builds a fresh
     * one; does nothing when no player exists.
     */
    public void releaseAudioPlayer() {
        if (player != null)
        {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }
    }

    /**
     * Builds the player with default renderers, track selection and buffering, and registers the
     * listener that keeps both play/pause icons in step with playback.
     */
    private void initializePlayer() {
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this))
                .setTrackSelector(new DefaultTrackSelector())
                .setLoadControl(loadControl)
                .build();
        // Playback starts by itself as soon as prepare has loaded enough of the stream.
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The icons follow only playWhenReady, not playbackState, so they show pause while
                // the stream is still buffering.
                if (playWhenReady)
                {
                    if (playPausePlayer != null)
                    {
                        playPausePlayer.setImageResource(R.drawable.asset_8);
                    }
                    if (playPauseImg != null)
                    {
                        playPauseImg.setImageResource(R.drawable.icons8_pause_record_filled);
                    }
                } else
                {
                    if (playPausePlayer != null)
                    {
                        playPausePlayer.setImageResource(R.drawable.asset_6);
                    }
                    if (playPauseImg != null)
                    {
                        playPauseImg.setImageResource(R.drawable.icons8_play_record_filled);
                    }
                }
            }

            // A failed stream shows play and drops the player, so the next play loads it again.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                onPlayerStateChanged(false, Player.STATE_IDLE);
                releaseAudioPlayer();
            }
        });
    }

    private DefaultDataSourceFactory setupDefaultDataSourceFactory() {
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        // Uses the default connect and read timeouts and no transfer listener; the last argument
        // allows redirects that switch between http and https.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(
                userAgent, null,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                true);
        // Wrapping the HTTP factory lets the same source also open local URIs such as files and
        // assets.
        return new DefaultDataSourceFactory(this, null, httpDataSourceFactory);
    }

    @OnClick(R.id.play_pause_player)
    @Optional
    public void onViewClicked() {
        playPause();
    }

    /**
     * With no player it builds one, parses selectedUrl into an HLS source and prepares it;
     * playback then starts because initializePlayer set playWhenReady. With a player it only flips
     * playWhenReady.
     */
    private void playPause() {
        if (player == null)
        {
            initializePlayer();
            Uri uri = Uri.parse(selectedUrl);
            HlsMediaSource mediaSource = new HlsMediaSource
                    .Factory(setupDefaultDataSourceFactory())
                    .createMediaSource(uri);

            // resetPosition true starts at the stream's default position; resetState false keeps
            // the player's existing state.
            player.prepare(mediaSource, true, false);
        } else
        {
            if (player.getPlayWhenReady())
            {
                player.setPlayWhenReady(false);
            } else
            {
                player.setPlayWhenReady(true);
            }
        }
    }

    @OnClick(R.id.btn32)
    @Optional
    public void on32Clicked() {
        // Switches to the 32 stream. When the player button is present, the old player is released
        // and a new one started at once, even if playback was paused. The chosen button gets
        // asset_11 and the other two get asset_12.
        selectedUrl = LookupsHelper.getItem(LookupsHelper.LIVE_STREAM_32);
        if (playPausePlayer != null)
        {
            releaseAudioPlayer();
            playPause();
        }
        if (btn32 != null)
        {
            btn32.setBackground(getResources().getDrawable(R.drawable.asset_11));
        }
        if (btn64 != null)
        {
            btn64.setBackground(getResources().getDrawable(R.drawable.asset_12));
        }
        if (btn128 != null)
        {
            btn128.setBackground(getResources().getDrawable(R.drawable.asset_12));
        }
    }

    @OnClick(R.id.btn64)
    @Optional
    public void on64Clicked() {
        // Same steps as on32Clicked for the 64 stream, marking btn64 as chosen.
        selectedUrl = LookupsHelper.getItem(LookupsHelper.LIVE_STREAM_64);
        if (playPausePlayer != null)
        {
            releaseAudioPlayer();
            playPause();
        }
        if (btn32 != null)
        {
            btn32.setBackground(getResources().getDrawable(R.drawable.asset_12));
        }
        if (btn64 != null)
        {
            btn64.setBackground(getResources().getDrawable(R.drawable.asset_11));
        }
        if (btn128 != null)
        {
            btn128.setBackground(getResources().getDrawable(R.drawable.asset_12));
        }
    }

    @OnClick(R.id.btn128)
    @Optional
    public void on128Clicked() {
        // Same steps as on32Clicked for the 128 stream, marking btn128 as chosen.
        selectedUrl = LookupsHelper.getItem(LookupsHelper.LIVE_STREAM_128);
        if (playPausePlayer != null)
        {
            releaseAudioPlayer();
            playPause();
        }
        if (btn32 != null)
        {
            btn32.setBackground(getResources().getDrawable(R.drawable.asset_12));
        }
        if (btn64 != null)
        {
            btn64.setBackground(getResources().getDrawable(R.drawable.asset_12));
        }
        if (btn128 != null)
        {
            btn128.setBackground(getResources().getDrawable(R.drawable.asset_11));
        }
    }

    @Override
    public void onBackPressed() {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
        // An expanded sheet is collapsed first, so back closes the sheet before it leaves the
        // activity; with no sheet, behavior is null and back goes straight to the default.
        if (bottomSheetBehavior != null &&
            bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else
        {
            super.onBackPressed();
        }
    }


    @OnClick(R.id.bottom_sheet_header)
    @Optional
    public void onHeaderClicked() {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
        // Toggles between expanded and collapsed; dragging and settling states are left alone.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnClick(R.id.play_pause_img)
    @Optional
    public void onViewOuterPlayPauseClicked() {
        // The header's own play/pause icon shares the same toggle as the player's main button.
        playPause();

    }

    private void setRoot(LinearLayout root) {



    }
}
