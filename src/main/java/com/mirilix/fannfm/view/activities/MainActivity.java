/*
 * Hosts HomeFragment in the container and swaps in section fragments when home's buttons are
 * clicked. showSection replaces the container, pushes the change onto the back stack, and shows
 * the app bar with an up arrow and the section's title. The up arrow calls onBackPressed, which
 * pops that entry and brings home back. Home itself is added without a back stack entry.
 */
package com.mirilix.fannfm.view.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.general.helpers.IntentHelper;
import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.view.fragments.HomeFragment;
import com.mirilix.fannfm.view.fragments.LiveStreamFragment;
import com.mirilix.fannfm.view.fragments.OtherChannelsFragment;

/**
 * The home screen with the player sheet. Other sections open over home with the app bar and an up
 * arrow; home hides them again when it resumes.
 */
public class MainActivity extends BaseActivity implements HomeFragment.OnFragmentInteractionListener {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean setupToolbar() {
        return true;
    }

    @Override
    protected boolean setupBackButton() {
        return true;
    }

    @Override
    protected void setupUI() {
        // toolbar comes from BaseActivity. The built-in title is hidden because section titles are
        // shown in a separate text view.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
    }

    @Override
    protected String getActivityName() {
        return "MainActivity";
    }

    @Override
    protected boolean hasPlayerSheet() {
        return true;
    }

    public View getAppBar() {
        return findViewById(R.id.app_bar);
    }

    @Override
    public void onFragmentInteraction(int viewId) {
        // viewId is the id of the view clicked in HomeFragment; ids not listed here are ignored.
        switch (viewId) {
            case R.id.live_stream_btn:
                showSection(new LiveStreamFragment(), R.string.live_stream);
                break;
            case R.id.others_btn:
                showSection(new OtherChannelsFragment(), R.string.other_channels);
                break;
            case R.id.contact_us_btn:
                // The contact link is read from the lookups saved at launch and opened outside the
                // app.
                IntentHelper.startWebActivity(this, LookupsHelper.getItem(LookupsHelper.CONTACT_US));
                break;
        }
    }

    private void showSection(Fragment fragment, int title) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
        getAppBar().setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getTitleTV().setVisibility(View.VISIBLE);
        // setText with a resource id loads that string, for example R.string.live_stream for the
        // live stream section.
        getTitleTV().setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routed through back so that up and the back key behave the same; returning true marks
        // the navigation as handled.
        onBackPressed();
        return true;
    }
}
