/*
 * Shows a live-stream picker with one thumbnail and four source buttons, each tied to a stream URL
 * and a thumbnail image fetched through LookupsHelper. onViewCreated preselects the studio source.
 * Button clicks swap the thumbnail and the URL kept in urlSelected, and some clicks, or a tap on
 * the thumbnail, open LiveStreamingActivity with that URL. ButterKnife fills the view fields in
 * onCreateView and clears them in onDestroyView, so they are usable only between those two calls.
 */
package com.mirilix.fannfm.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mirilix.fannfm.R;
import com.mirilix.fannfm.general.helpers.ActivityHelper;
import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.view.activities.BaseActivity;
import com.mirilix.fannfm.view.activities.LiveStreamingActivity;

public class LiveStreamFragment extends Fragment {

    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.studio_btn)
    LinearLayout studioBtn;
    @BindView(R.id.controll_room_btn)
    LinearLayout controllRoomBtn;
    @BindView(R.id.city_view_btn)
    LinearLayout cityViewBtn;
    @BindView(R.id.amman_tv_btn)
    LinearLayout ammanTvBtn;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Stream URL that openStream hands on; it is empty until onViewCreated sets the studio URL,
     * and each source button click then replaces it.
     */
    private String urlSelected="";
    private Unbinder unbinder;
    public LiveStreamFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LiveStreamFragment.
     */
    public static LiveStreamFragment newInstance(String param1, String param2) {
        // Parameters go into the arguments Bundle rather than fields, so the Fragment framework
        // can restore them when it recreates the fragment with the empty constructor.
        LiveStreamFragment fragment = new LiveStreamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance, and both parameters then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_live_stream, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields and listeners; before
        // this call thumb and the button fields are null.
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView makes a fresh binding, so this pairs with exactly one bind; unbinding
        // the same binding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The studio source is the default, so tapping the thumbnail before pressing any button
        // opens the studio stream.
        urlSelected = LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_STUDIO);
        Glide.with(getActivity()).load(LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_STUDIO_THUMB)).into(thumb);

    }

    @OnClick({R.id.amman_tv_btn, R.id.city_view_btn, R.id.controll_room_btn, R.id.studio_btn, R.id.thumb})
    public void onViewClicked(View view) {
        // Studio and Amman TV select and open at once, while control room and city view only
        // select. For example, tapping city_view_btn loads its thumbnail and sets urlSelected
        // without launching anything, and a later tap on thumb calls openStream with the city view
        // URL.
        switch (view.getId()) {
            case R.id.thumb:
                openStream();
                break;
            case R.id.studio_btn:
                Glide.with(getActivity()).load(LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_STUDIO_THUMB)).into(thumb);
                urlSelected = LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_STUDIO);
                openStream();
                break;
            case R.id.controll_room_btn:
                Glide.with(getActivity()).load(LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_CONTROLL_ROOM_THUMB)).into(thumb);
                urlSelected = LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_CONTROLL_ROOM);
                break;
            case R.id.city_view_btn:
                Glide.with(getActivity()).load(LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_CITY_VIEW_THUMB)).into(thumb);
                urlSelected = LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_CITY_VIEW);
                break;
            case R.id.amman_tv_btn:
                Glide.with(getActivity()).load(LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_AMMAN_TV_THUMB)).into(thumb);
                urlSelected = LookupsHelper.getItem(LookupsHelper.VIDEO_STREAM_URL_AMMAN_TV);
                openStream();
                break;
        }
    }

    private void openStream() {
        ((BaseActivity) getActivity()).releaseAudioPlayer();
        Bundle b = new Bundle();
        // The URL is sent under the key "DATA", so whatever reads this Bundle needs that exact
        // key.
        b.putString("DATA", urlSelected);
        ActivityHelper.goToActivity(getActivity(), LiveStreamingActivity.class, false, b);
    }
}
