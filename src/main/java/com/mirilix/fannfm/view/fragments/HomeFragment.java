/*
 * Home screen fragment: a pager of programs with dot indicators, social links and buttons that the
 * host activity handles. After the view is created it sets up the pager on an empty shared list,
 * requests programs from Controller, and on the reply refills the list and marks each reminder
 * from SharedPreferences. It then starts auto-paging. Clicks go to IntentHelper, to MainActivity,
 * or to the host through OnFragmentInteractionListener, which onAttach requires.
 */
package com.mirilix.fannfm.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.connection.Reception;
import com.mirilix.fannfm.connection.TAGS;
import com.mirilix.fannfm.entities.programs.ProgramsListEntity;
import com.mirilix.fannfm.general.Controller;
import com.mirilix.fannfm.general.helpers.IntentHelper;
import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.general.helpers.SharedPreferencesHelper;
import com.mirilix.fannfm.view.activities.MainActivity;
import com.mirilix.fannfm.view.adapters.ViewPagerAdapter;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link HomeFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class HomeFragment extends Fragment {

    @BindView(R.id.social_media_fb)
    ImageView socialMediaFb;
    @BindView(R.id.social_media_twitter)
    ImageView socialMediaTwitter;
    @BindView(R.id.social_media_insta)
    ImageView socialMediaInsta;
    @BindView(R.id.social_media_youtube)
    ImageView socialMediaYoutube;
    @BindView(R.id.live_stream_btn)
    LinearLayout liveStreamBtn;
    @BindView(R.id.listen_now_btn)
    LinearLayout listenNowBtn;
    @BindView(R.id.contact_us_btn)
    LinearLayout contactUsBtn;
    @BindView(R.id.others_btn)
    LinearLayout othersBtn;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.dots_indicator)
    SpringDotsIndicator dotsIndicator;
    /**
     * Shared by reference with the adapter built in setupProgramsPager; the reply handler edits it
     * in place so the same adapter shows the new programs.
     */
    private ArrayList<ProgramsListEntity> programsList = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach; the live stream, contact and others buttons report
     * through it.
     */
    private OnFragmentInteractionListener mListener;

    private ViewPagerAdapter adapter;
    /** The auto-paging countdown, cancelled when the view is destroyed. */
    private CountDownTimer mCountDownTimer;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to MainActivity, so this fragment must be hosted by it; while home is
        // shown the up button, app bar and title are hidden and the title text is emptied.
        if (((MainActivity) getActivity()).getSupportActionBar() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
            if (((MainActivity) getActivity()).getAppBar() != null)
                ((MainActivity) getActivity()).getAppBar().setVisibility(View.GONE);
            if (((MainActivity) getActivity()).getTitleTV() != null) {
                ((MainActivity) getActivity()).getTitleTV().setVisibility(View.GONE);
                ((MainActivity) getActivity()).getTitleTV().setText("");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the request so the reply's notifyDataSetChanged has
        // something to refresh; until then the pager has zero pages.
        setupProgramsPager();
        Controller.programs(new Reception(onResponse ->
        {
            // Only the programs reply updates the list; any other code is ignored.
            if (onResponse.what == TAGS.TAG_PROGRAMS_LIST) {
                // Cleared before the null checks, so a reply without data or without a "DATA" list
                // leaves the pager empty.
                programsList.clear();
                if (onResponse.getData() != null) {
                    ArrayList<ProgramsListEntity> list = onResponse.getData().getParcelableArrayList(
                            "DATA");
                    if (list != null) {


                        for (int i = 0; i < list.size(); i++) {
                            // Each program's reminder flag is read under its nid, defaulting to
                            // false, matching the value ViewPagerAdapter writes when the icon is
                            // toggled.
                            boolean alarmStatus = SharedPreferencesHelper.getSharedPreferencesBoolean(list.get(i).getNid(), false);
                            list.get(i).setReminder(alarmStatus);
                        }

                        programsList.addAll(list);
                    }

                }
                adapter.notifyDataSetChanged();
                // Auto-paging starts only once a programs reply has been handled.
                setupAutoPager();
            }
        }), new Reception(onResponse ->
        {
            // there is internet error
        }));
    }

    private void setupProgramsPager() {
        // The activity serves as the Context for the adapter's Glide loads and its LocalData.
        adapter = new ViewPagerAdapter(getActivity(), programsList);
        viewpager.setAdapter(adapter);
        dotsIndicator.setViewPager2(viewpager);

    }


    /**
     * Advances one page every 3 seconds, wrapping from the last page to the first. For example,
     * with 5 pages, position 4 goes to 0. Each countdown fires once, since onTick does nothing.
     * The idle callback restarts it, including after its own animated scroll settles, which keeps
     * it looping until onDestroyView cancels it.
     */
    private void setupAutoPager() {
        // A one-element array so the timer and the page callback can share a changeable flag,
        // since captured locals must be effectively final.
        final boolean[] isDragging = {false};
        mCountDownTimer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // While a drag or settle is in progress the advance is skipped; the next restart
                // comes from the idle state below.
                if (isDragging[0]) {
                    return;
                }
                int currentPosition = viewpager.getCurrentItem();
                // With one page, position 0 is the last item, so the timer sets it to 0 again.
                boolean isLastItem = currentPosition == (adapter.getItemCount() - 1);
                if (isLastItem) {
                    currentPosition = 0;
                } else {
                    currentPosition += 1;
                }
                // The smooth scroll passes through settling to idle, and that idle state restarts
                // the countdown.
                viewpager.setCurrentItem(currentPosition, true);
            }
        }.start();

        mCountDownTimer.start();
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Log.e("state", "" + state);
                // Settling counts as busy too, so the timer's own animated scroll does not count
                // as idle until it ends.
                isDragging[0] = state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING;

                if (!isDragging[0]) {
                    // Cancelling first makes the restart a full 3-second countdown measured from
                    // the moment scrolling stopped.
                    mCountDownTimer.cancel();
                    mCountDownTimer.start();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer stays null when no programs reply arrived before the view was destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, or attaching fails with a RuntimeException naming
        // the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick({R.id.social_media_fb, R.id.live_stream_btn, R.id.social_media_insta, R.id.social_media_youtube, R.id.social_media_twitter, R.id.listen_now_btn, R.id.contact_us_btn, R.id.others_btn})
    void onViewClicked(View view) {
        // Social buttons open the address that LookupsHelper returns for their key; Facebook goes
        // through openFacebook and the rest through startWebActivity.
        switch (view.getId()) {
            case R.id.social_media_fb:
                IntentHelper.openFacebook(getActivity(), LookupsHelper.getItem(LookupsHelper.FACEBOOK));
                break;
            case R.id.social_media_twitter:
                IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.TWITTER));
                break;
            case R.id.social_media_insta:
                IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.INSTAGRAM));
                break;
            case R.id.social_media_youtube:
                IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.YOUTUBE));
                break;
            case R.id.live_stream_btn:
                // Live stream, contact and others are passed to the host by view id; only listen
                // now calls MainActivity directly.
                mListener.onFragmentInteraction(view.getId());
                break;
            case R.id.listen_now_btn:
                ((MainActivity) Objects.requireNonNull(getActivity())).onHeaderClicked();
                break;
            case R.id.contact_us_btn:
            case R.id.others_btn:
                mListener.onFragmentInteraction(view.getId());
                break;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the id of the clicked view, so the host tells the buttons apart by that id.
         */
        void onFragmentInteraction(int viewId);
    }
}
