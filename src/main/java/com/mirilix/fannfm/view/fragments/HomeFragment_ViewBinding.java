/*
 * Connects HomeFragment's fields to views in its inflated layout and routes clicks on its eight
 * buttons and icons to onViewClicked. The constructor finds each required view by id, checks its
 * type and assigns it to the fragment. For clickable views it also installs a debouncing listener
 * and keeps its own reference to the view. unbind reverses this: it nulls the fragment's fields,
 * detaches every listener and drops the kept views. A second call throws because the target is
 * already cleared.
 */
package com.mirilix.fannfm.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilix.fannfm.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the pager and dots have no such
   * field because they get no listener.
   */
  private View socialMediaFbView;

  private View socialMediaTwitterView;

  private View socialMediaInstaView;

  private View socialMediaYoutubeView;

  private View liveStreamBtnView;

  private View listenNowBtnView;

  private View contactUsBtnView;

  private View othersBtnView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the description names the field
    // and method for that message.
    view = Utils.findRequiredView(source, R.id.social_media_fb, "field 'socialMediaFb' and method 'onViewClicked'");
    // Checks that the view is an ImageView before assigning, failing with a message that names the
    // field.
    target.socialMediaFb = Utils.castView(view, R.id.social_media_fb, "field 'socialMediaFb'", ImageView.class);
    socialMediaFbView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the current one, so a burst of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining clickable views repeat the same find, cast, keep and listen steps, each with
    // its own id, field and type.
    view = Utils.findRequiredView(source, R.id.social_media_twitter, "field 'socialMediaTwitter' and method 'onViewClicked'");
    target.socialMediaTwitter = Utils.castView(view, R.id.social_media_twitter, "field 'socialMediaTwitter'", ImageView.class);
    socialMediaTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_media_insta, "field 'socialMediaInsta' and method 'onViewClicked'");
    target.socialMediaInsta = Utils.castView(view, R.id.social_media_insta, "field 'socialMediaInsta'", ImageView.class);
    socialMediaInstaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_media_youtube, "field 'socialMediaYoutube' and method 'onViewClicked'");
    target.socialMediaYoutube = Utils.castView(view, R.id.social_media_youtube, "field 'socialMediaYoutube'", ImageView.class);
    socialMediaYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_stream_btn, "field 'liveStreamBtn' and method 'onViewClicked'");
    // The three button ids below bind as LinearLayout, so their layout views must have that type.
    target.liveStreamBtn = Utils.castView(view, R.id.live_stream_btn, "field 'liveStreamBtn'", LinearLayout.class);
    liveStreamBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listen_now_btn, "field 'listenNowBtn' and method 'onViewClicked'");
    target.listenNowBtn = Utils.castView(view, R.id.listen_now_btn, "field 'listenNowBtn'", LinearLayout.class);
    listenNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_btn, "field 'contactUsBtn' and method 'onViewClicked'");
    target.contactUsBtn = Utils.castView(view, R.id.contact_us_btn, "field 'contactUsBtn'", LinearLayout.class);
    contactUsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.others_btn, "field 'othersBtn' and method 'onViewClicked'");
    target.othersBtn = Utils.castView(view, R.id.others_btn, "field 'othersBtn'", LinearLayout.class);
    othersBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one call and are not kept here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", SpringDotsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later use of them in the fragment
    // gets null.
    target.socialMediaFb = null;
    target.socialMediaTwitter = null;
    target.socialMediaInsta = null;
    target.socialMediaYoutube = null;
    target.liveStreamBtn = null;
    target.listenNowBtn = null;
    target.contactUsBtn = null;
    target.othersBtn = null;
    target.viewpager = null;
    target.dotsIndicator = null;

    // Removing each listener drops the view's reference to the fragment through the click callback
    // before the kept view is released.
    socialMediaFbView.setOnClickListener(null);
    socialMediaFbView = null;
    socialMediaTwitterView.setOnClickListener(null);
    socialMediaTwitterView = null;
    socialMediaInstaView.setOnClickListener(null);
    socialMediaInstaView = null;
    socialMediaYoutubeView.setOnClickListener(null);
    socialMediaYoutubeView = null;
    liveStreamBtnView.setOnClickListener(null);
    liveStreamBtnView = null;
    listenNowBtnView.setOnClickListener(null);
    listenNowBtnView = null;
    contactUsBtnView.setOnClickListener(null);
    contactUsBtnView = null;
    othersBtnView.setOnClickListener(null);
    othersBtnView = null;
  }
}
