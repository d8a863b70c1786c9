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

/**
 * Connects BaseActivity's fields and click handlers to the views. Every view is optional: a
 * missing id leaves the field null and attaches no listener.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view7f090067;

  private View view7f090073;

  private View view7f090075;

  private View view7f090074;

  private View view7f0901ab;

  private View view7f0901aa;

  /**
   * Searches the whole window, so views in the activity_base wrapper and in the subclass layout
   * are both found.
   */
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.titleTV = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolBar.class);
    target.layoutContainer = Utils.findOptionalViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    target.bottomSheetHeaderMain = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_header_main, "field 'bottomSheetHeaderMain'", RelativeLayout.class);
    // The clicked view is kept in a field so unbind can detach its listener later.
    view = source.findViewById(R.id.bottom_sheet_header);
    target.bottomSheetHeaderSub = Utils.castView(view, R.id.bottom_sheet_header, "field 'bottomSheetHeaderSub'", RelativeLayout.class);
    if (view != null) {
      view7f090067 = view;
      // The debouncing listener drops a second click delivered before the main thread loops again,
      // so a double tap does not toggle playback twice.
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
      view7f090073 = view;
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
      view7f090075 = view;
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
      view7f090074 = view;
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
      view7f0901ab = view;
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
      view7f0901aa = view;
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

  /**
   * Clears the fields so the activity no longer holds its views, then removes the listeners so the
   * views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    if (view7f090067 != null) {
      view7f090067.setOnClickListener(null);
      view7f090067 = null;
    }
    if (view7f090073 != null) {
      view7f090073.setOnClickListener(null);
      view7f090073 = null;
    }
    if (view7f090075 != null) {
      view7f090075.setOnClickListener(null);
      view7f090075 = null;
    }
    if (view7f090074 != null) {
      view7f090074.setOnClickListener(null);
      view7f090074 = null;
    }
    if (view7f0901ab != null) {
      view7f0901ab.setOnClickListener(null);
      view7f0901ab = null;
    }
    if (view7f0901aa != null) {
      view7f0901aa.setOnClickListener(null);
      view7f0901aa = null;
    }
  }
}
