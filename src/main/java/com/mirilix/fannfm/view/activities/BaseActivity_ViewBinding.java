/*
 * Connects BaseActivity to its views. The constructor looks up each bound id under the given root
 * view and assigns the target's fields. For six of the views it also installs click listeners that
 * call the matching handler on the target. Ids it cannot find leave their field null and get no
 * listener. References to the clickable views are kept so unbind can remove the listeners and
 * clear every field; unbind may run only once.
 */
package com.mirilix.fannfm.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.view.customView.MyToolBar;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as a sign that it has already run.
   */
  private BaseActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * view fields below.
   */
  private View bottomSheetHeaderSubView;

  private View btn128View;

  private View btn64View;

  private View btn32View;

  private View playPausePlayerView;

  private View playPauseImgView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the window's top view, so lookups reach views both in the activity_base
    // shell and in the subclass layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null for a missing id instead of failing, matching the
    // @Nullable fields.
    target.titleTV = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolBar.class);
    target.layoutContainer = Utils.findOptionalViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    target.bottomSheetHeaderMain = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_header_main, "field 'bottomSheetHeaderMain'", RelativeLayout.class);
    // Clickable views are looked up once so the same reference can be cast into the field and
    // given a listener; castView passes a null view through as null.
    view = source.findViewById(R.id.bottom_sheet_header);
    target.bottomSheetHeaderSub = Utils.castView(view, R.id.bottom_sheet_header, "field 'bottomSheetHeaderSub'", RelativeLayout.class);
    if (view != null) {
      bottomSheetHeaderSubView = view;
      // The debouncing listener ignores a repeat tap that arrives before the main thread
      // re-enables clicks, so a fast double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHeaderClicked();
        }
      });
    }
    view = source.findViewById(R.id.btn128);
    target.btn128 = Utils.castView(view, R.id.btn128, "field 'btn128'", LinearLayout.class);
    if (view != null) {
      btn128View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.on128Clicked();
        }
      });
    }
    view = source.findViewById(R.id.btn64);
    target.btn64 = Utils.castView(view, R.id.btn64, "field 'btn64'", LinearLayout.class);
    if (view != null) {
      btn64View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.on64Clicked();
        }
      });
    }
    view = source.findViewById(R.id.btn32);
    target.btn32 = Utils.castView(view, R.id.btn32, "field 'btn32'", LinearLayout.class);
    if (view != null) {
      btn32View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.on32Clicked();
        }
      });
    }
    view = source.findViewById(R.id.play_pause_player);
    target.playPausePlayer = Utils.castView(view, R.id.play_pause_player, "field 'playPausePlayer'", ImageView.class);
    if (view != null) {
      playPausePlayerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }
    target.bottomSheet = Utils.findOptionalViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.mainContent = Utils.findOptionalViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.arrowImg = Utils.findOptionalViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    view = source.findViewById(R.id.play_pause_img);
    target.playPauseImg = Utils.castView(view, R.id.play_pause_img, "field 'playPauseImg'", ImageView.class);
    if (view != null) {
      playPauseImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewOuterPlayPauseClicked();
        }
      });
    }
    target.radioTitle = Utils.findOptionalViewAsType(source, R.id.radio_title, "field 'radioTitle'", TextView.class);
    target.freq9 = Utils.findOptionalViewAsType(source, R.id.freq_99_9, "field 'freq9'", TextView.class);
    target.titlesLl = Utils.findOptionalViewAsType(source, R.id.titles_ll, "field 'titlesLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titleTV = null;
    target.toolbar = null;
    target.layoutContainer = null;
    target.bottomSheetHeaderMain = null;
    target.bottomSheetHeaderSub = null;
    target.btn128 = null;
    target.btn64 = null;
    target.btn32 = null;
    target.playPausePlayer = null;
    target.bottomSheet = null;
    target.mainContent = null;
    target.arrowImg = null;
    target.playPauseImg = null;
    target.radioTitle = null;
    target.freq9 = null;
    target.titlesLl = null;

    // Removing each listener breaks its link back to the target, and the saved view is then
    // forgotten.
    if (bottomSheetHeaderSubView != null) {
      bottomSheetHeaderSubView.setOnClickListener(null);
      bottomSheetHeaderSubView = null;
    }
    if (btn128View != null) {
      btn128View.setOnClickListener(null);
      btn128View = null;
    }
    if (btn64View != null) {
      btn64View.setOnClickListener(null);
      btn64View = null;
    }
    if (btn32View != null) {
      btn32View.setOnClickListener(null);
      btn32View = null;
    }
    if (playPausePlayerView != null) {
      playPausePlayerView.setOnClickListener(null);
      playPausePlayerView = null;
    }
    if (playPauseImgView != null) {
      playPauseImgView.setOnClickListener(null);
      playPauseImgView = null;
    }
  }
}
