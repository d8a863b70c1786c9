package com.mirilix.fannfm.general.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

public class DialogHelper {

    /**
     * Builds the alert and shows it at once, so context must be able to host a window. A button
     * with a null listener only dismisses the dialog.
     */
    public static void createDialog(Context context, String title , String body , String positive , String nigative , boolean cancelable , DialogInterface.OnClickListener okListener , DialogInterface.OnClickListener cancelListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(cancelable)
                .setPositiveButton(positive, okListener)
                .setNegativeButton(nigative, cancelListener)
                .create();
        alertDialog.setOnShowListener(dialog -> {
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button c = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        });
        alertDialog.show();
        // The message view exists only after show() has built the dialog content, so this lookup
        // must stay after show().
        TextView messageView = (TextView) alertDialog.findViewById(android.R.id.message);
    }
}
