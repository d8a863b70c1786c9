/*
 * Inflates the channel list layout, binds the four logo views with ButterKnife and wires one click
 * handler per logo. Each handler looks up its channel's URL with LookupsHelper and hands it to
 * IntentHelper to open outside the app. Every binding and handler is optional, so a layout without
 * a given logo neither fails binding nor wires that handler.
 */
package com.mirilix.fannfm.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.general.helpers.IntentHelper;
import com.mirilix.fannfm.general.helpers.LookupsHelper;

/**
 * The sister channels; each logo opens its channel's store page from the lookups.
 */
public class OtherChannelsFragment extends Fragment {

    @BindView(R.id.rotana_tarab)
    @Nullable
    ImageView rotanaTarab;
    @BindView(R.id.fann)
    @Nullable
    ImageView fann;
    @BindView(R.id.yaqeen)
    @Nullable
    ImageView yaqeen;
    @BindView(R.id.ammantv)
    @Nullable
    ImageView ammantv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_channels, container, false);
        // Binding runs on the freshly inflated view, so both the fields and the click listeners
        // attach to this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.rotana_tarab)
    @Optional
    void onRotanaTarabClicked() {
        // The handlers differ only in their lookup key. Adding a channel needs a view id, a field,
        // a lookups key and a handler like these.
        IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.ROTANA_TARAB_PAKAGE));
    }

    @OnClick(R.id.fann)
    @Optional
    void onFannClicked() {
        IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.FANN_PAKAGE));
    }

    @OnClick(R.id.yaqeen)
    @Optional
    void onYaqeenClicked() {
        IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.YAQEEN_PAKAGE));
    }

    @OnClick(R.id.ammantv)
    @Optional
    void onAmmanTvClicked() {
        IntentHelper.startWebActivity(getActivity(), LookupsHelper.getItem(LookupsHelper.AMMAN_TV_PAKAGE));
    }
}
