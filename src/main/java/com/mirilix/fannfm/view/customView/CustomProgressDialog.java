/*
 * Builds a centred loading dialog from the loading_dialog layout and the CustomProgressDialog
 * style, and blocks dismissal on outside touches; a focus change only writes a log line.
 */
package com.mirilix.fannfm.view.customView;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import com.mirilix.fannfm.R;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        Log.i(">>><<<<", "Focus changed..");
    }

    /**
     * Returns the dialog without showing it, so the caller must call show() and later dismiss it.
     */
    public static CustomProgressDialog createDialog(Context context){
        CustomProgressDialog customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.loading_dialog);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setCanceledOnTouchOutside(false);

        return customProgressDialog;
    }
}
