/*
 * Requests the lookups as soon as setupUI runs. The success Reception stores them with
 * LookupsHelper and moves to MainActivity. The failure Reception only toasts the Throwable's
 * message, so nothing retries the request.
 */
package com.mirilix.fannfm.view.activities;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.connection.Reception;
import com.mirilix.fannfm.entities.lookups.LookupsEntity;
import com.mirilix.fannfm.general.Controller;
import com.mirilix.fannfm.general.helpers.ActivityHelper;
import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.general.helpers.Toaster;

import java.util.List;

/**
 * The launcher: loads the lookups, then opens the home screen. On failure it stays and shows why.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean setupToolbar() {
        return false;
    }

    @Override
    protected boolean setupBackButton() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setupUI() {
        Controller.lookups(new Reception(msg -> {
            // This unchecked cast holds because Controller.lookups puts an ArrayList of lookup
            // entities under "DATA".
            LookupsHelper.save((List<LookupsEntity>) msg.getData().getSerializable("DATA"));
            ActivityHelper.goToActivity(this, MainActivity.class, true);
        }), new Reception(msg -> Toaster.show(((Throwable) msg.obj).getMessage())));
    }

    @Override
    protected String getActivityName() {
        return "SplashActivity";
    }

    @Override
    protected boolean hasPlayerSheet() {
        return false;
    }
}
