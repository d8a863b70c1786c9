/*
 * Connects a LiveStreamFragment to its inflated layout. The constructor looks up five required
 * views by id and stores each one in the fragment's matching field. It also gives each view a
 * debouncing click listener that passes the clicked view to onViewClicked. unbind reverses this by
 * clearing the fragment fields and removing the listeners, and it may run only once.
 */
package com.mirilix.fannfm.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilix.fannfm.R;

public class LiveStreamFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the binding as cleared.
   */
  private LiveStreamFragment target;

  /**
   * These references are held apart from the fragment's fields so unbind can still reach each view
   * to remove its listener after nulling those fields.
   */
  private View thumbView;
  private View studioBtnView;
  private View controllRoomBtnView;
  private View cityViewBtnView;
  private View ammanTvBtnView;

  public LiveStreamFragment_ViewBinding(final LiveStreamFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, using the description string to name the
    // field and method, so all five ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.thumb, "field 'thumb' and method 'onViewClicked'");
    target.thumb = Utils.castView(view, R.id.thumb, "field 'thumb'", ImageView.class);
    thumbView = view;
    // The clicked view itself is forwarded so that onViewClicked can choose its action by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studio_btn, "field 'studioBtn' and method 'onViewClicked'");
    target.studioBtn = Utils.castView(view, R.id.studio_btn, "field 'studioBtn'", LinearLayout.class);
    studioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.controll_room_btn, "field 'controllRoomBtn' and method 'onViewClicked'");
    target.controllRoomBtn = Utils.castView(view, R.id.controll_room_btn, "field 'controllRoomBtn'", LinearLayout.class);
    controllRoomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_view_btn, "field 'cityViewBtn' and method 'onViewClicked'");
    target.cityViewBtn = Utils.castView(view, R.id.city_view_btn, "field 'cityViewBtn'", LinearLayout.class);
    cityViewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amman_tv_btn, "field 'ammanTvBtn' and method 'onViewClicked'");
    target.ammanTvBtn = Utils.castView(view, R.id.amman_tv_btn, "field 'ammanTvBtn'", LinearLayout.class);
    ammanTvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveStreamFragment target = this.target;
    // A second call fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.studioBtn = null;
    target.controllRoomBtn = null;
    target.cityViewBtn = null;
    target.ammanTvBtn = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the fragment.
    thumbView.setOnClickListener(null);
    thumbView = null;
    studioBtnView.setOnClickListener(null);
    studioBtnView = null;
    controllRoomBtnView.setOnClickListener(null);
    controllRoomBtnView = null;
    cityViewBtnView.setOnClickListener(null);
    cityViewBtnView = null;
    ammanTvBtnView.setOnClickListener(null);
    ammanTvBtnView = null;
  }
}
