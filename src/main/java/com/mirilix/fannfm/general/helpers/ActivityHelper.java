/*
 * Starts activities through explicit intents to a given class, with or without a Bundle of extras.
 * The plain overloads may finish the caller afterwards. The cleared overloads launch the target as
 * the root of a new task. The for-result overloads launch from an Activity or a Fragment with a
 * request code. hideKeyboard dismisses the soft keyboard for whichever view currently has focus.
 */
package com.mirilix.fannfm.general.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class ActivityHelper {


    /**
     * When closeCurrent is true the context must be an Activity, because it is cast to one in
     * order to finish it.
     */
    public static void goToActivity(Context context, Class<?> clss, boolean closeCurrent) {
        Intent intent = new Intent(context, clss);
        context.startActivity(intent);
        // finish runs after startActivity, so the target has already been requested by the time
        // the caller leaves the back stack.
        if (closeCurrent) {
            ((Activity) context).finish();
        }
    }

    public static void goToActivity(Context context, Class<?> clss, boolean closeCurrent, Bundle bundle) {
        Intent intent = new Intent(context, clss);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (closeCurrent) {
            ((Activity) context).finish();
        }
    }

    public static void goToActivityCleared(Context context, Class<?> clss, boolean closeCurrent) {
        Intent intent = new Intent(context, clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK together with NEW_TASK empties the task the target lands in and makes the
        // target its new root, so back does not return to the activities that were in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (closeCurrent) {
            ((Activity) context).finish();
        }
    }

    public static void goToActivityCleared(Context context, Class<?> clss, boolean closeCurrent, Bundle bundle) {
        Intent intent = new Intent(context, clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (closeCurrent) {
            ((Activity) context).finish();
        }
    }

    /**
     * CLEAR_TOP closes any activities above an existing instance of the target in the task. The
     * result comes back to this activity's onActivityResult with requestCode.
     */
    public static void goToActivityForResult(Activity context, Class<?> clss, int requestCode) {
        Intent intent = new Intent(context, clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The fragment must be attached, since getActivity supplies the intent's context. Starting
     * through the fragment delivers the result to the fragment's own onActivityResult.
     */
    public static void goToActivityForResult(Fragment context, Class<?> clss, int requestCode) {
        Intent intent = new Intent(context.getActivity(), clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    public static void goToActivityForResult(Activity context, Class<?> clss, int requestCode, Bundle bundle) {
        Intent intent = new Intent(context, clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void goToActivityForResult(Fragment context, Class<?> clss, int requestCode, Bundle bundle) {
        Intent intent = new Intent(context.getActivity(), clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
