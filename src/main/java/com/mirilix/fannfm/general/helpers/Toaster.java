/*
 * Shows long-duration toasts inflated from the custom_toast layout. It uses the application
 * context from MyApplication, so a toast can be raised without an Activity. The one-argument form
 * places the text near the bottom; the two-argument form centers it vertically and adds an image.
 * Both read the stored language, which defaults to English, and set the the_mix_arab_regular_0
 * font on the text.
 */
package com.mirilix.fannfm.general.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.general.MyApplication;

public class Toaster {
    public static void show(String message) {
        Context context = MyApplication.getAppInstance().getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.custom_toast, null);

            TextView txtMsg = view.findViewById(R.id.text);

            txtMsg.setText(message);

            String lang = SharedPreferencesHelper.getSharedPreferencesString(context, SharedPreferencesKeys.LANG, Language.EN);

            Typeface tf;
            // Resources.getFont exists only from API 26, so ResourcesCompat loads the same font
            // resource on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tf = context.getResources().getFont(R.font.the_mix_arab_regular_0);
            } else {
                tf = ResourcesCompat.getFont(context, R.font.the_mix_arab_regular_0);
            }
            if (lang.equals(Language.AR)) {
            }

            txtMsg.setTypeface(tf);

        }
        Toast toast = new Toast(context);
        // Horizontally centered at the bottom edge and raised 150 pixels from it.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    public static void show(String message, int imageResource) {
        Context context = MyApplication.getAppInstance().getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.custom_toast, null);

            TextView txtMsg = view.findViewById(R.id.text);
            // Only this variant makes the image view visible and gives it imageResource.
            ImageView imageView = view.findViewById(R.id.imageview);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageResource);
            txtMsg.setText(message);

            String lang = SharedPreferencesHelper.getSharedPreferencesString(context, SharedPreferencesKeys.LANG, Language.EN);

            Typeface tf;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tf = context.getResources().getFont(R.font.the_mix_arab_regular_0);
            } else {
                tf = ResourcesCompat.getFont(context, R.font.the_mix_arab_regular_0);
            }
            if (lang.equals(Language.AR)) {
            }

            txtMsg.setTypeface(tf);

        }
        Toast toast = new Toast(context);
        // Centered vertically with no offset, unlike the bottom placement of the text-only toast.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
