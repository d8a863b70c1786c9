/*
 * Binds an OtherChannelsFragment to its layout, but each of the four image views is optional. Each
 * view is looked up with plain findViewById and may be absent. Only a view that is found gets a
 * debouncing click listener, and that listener calls its own no-argument handler on the fragment.
 * unbind clears the fields and removes only the listeners that were actually set.
 */
package com.mirilix.fannfm.view.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilix.fannfm.R;

public class OtherChannelsFragment_ViewBinding implements Unbinder {
  private OtherChannelsFragment target;

  private View rotanaTarabView;
  private View fannView;
  private View yaqeenView;
  private View ammantvView;

  public OtherChannelsFragment_ViewBinding(final OtherChannelsFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null for a missing id instead of throwing, so the fragment has to treat
    // rotanaTarab and the other fields as possibly null.
    view = source.findViewById(R.id.rotana_tarab);
    target.rotanaTarab = Utils.castView(view, R.id.rotana_tarab, "field 'rotanaTarab'", ImageView.class);
    if (view != null) {
      rotanaTarabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each view has its own handler here and no view argument is passed, unlike the single
          // id-switching handler in LiveStreamFragment.
          target.onRotanaTarabClicked();
        }
      });
    }
    view = source.findViewById(R.id.fann);
    target.fann = Utils.castView(view, R.id.fann, "field 'fann'", ImageView.class);
    if (view != null) {
      fannView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFannClicked();
        }
      });
    }
    view = source.findViewById(R.id.yaqeen);
    target.yaqeen = Utils.castView(view, R.id.yaqeen, "field 'yaqeen'", ImageView.class);
    if (view != null) {
      yaqeenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onYaqeenClicked();
        }
      });
    }
    view = source.findViewById(R.id.ammantv);
    target.ammantv = Utils.castView(view, R.id.ammantv, "field 'ammantv'", ImageView.class);
    if (view != null) {
      ammantvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAmmanTvClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OtherChannelsFragment target = this.target;
    // The same once-only rule applies: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotanaTarab = null;
    target.fann = null;
    target.yaqeen = null;
    target.ammantv = null;

    // This null check matches the optional lookup, because a view that was absent at bind time
    // never got a listener to remove.
    if (rotanaTarabView != null) {
      rotanaTarabView.setOnClickListener(null);
      rotanaTarabView = null;
    }
    if (fannView != null) {
      fannView.setOnClickListener(null);
      fannView = null;
    }
    if (yaqeenView != null) {
      yaqeenView.setOnClickListener(null);
      yaqeenView = null;
    }
    if (ammantvView != null) {
      ammantvView.setOnClickListener(null);
      ammantvView = null;
    }
  }
}
