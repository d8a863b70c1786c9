/*
 * Builds and immediately shows a two-button AlertDialog. The context should be an Activity, since
 * a dialog needs an activity window to attach to.
 */
package com.mirilix.fannfm.general.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public static void createDialog(Context context, String title , String body , String positive , String nigative , boolean cancelable , DialogInterface.OnClickListener okListener , DialogInterface.OnClickListener cancelListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(cancelable)
                .setPositiveButton(positive, okListener)
                .setNegativeButton(nigative, cancelListener)
                .create();
        alertDialog.show();
    }
}
