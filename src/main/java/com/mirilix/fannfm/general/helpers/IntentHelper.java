package com.mirilix.fannfm.general.helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens outside links in the apps that handle them.
 */
public class IntentHelper {
    private static final String FACEBOOK_APP = "com.facebook.katana";

    public static void startWebActivity(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the page in the Facebook app when it is installed, else as any other link.
     */
    public static void openFacebook(Activity activity, String url) {
        try {
            activity.getPackageManager().getPackageInfo(FACEBOOK_APP, 0);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url)));
        } catch (PackageManager.NameNotFoundException e) {
            startWebActivity(activity, url);
        }
    }
}
