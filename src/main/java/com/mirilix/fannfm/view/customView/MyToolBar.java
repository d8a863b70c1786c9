/*
 * Toolbar whose title text is shown in its own single-line, centred TextView rather than the base
 * title. Both setTitle overloads, getTitle and setTypeface go through one lazily created view.
 * That view is added as a child the first time any of them is called.
 */
package com.mirilix.fannfm.view.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.mirilix.fannfm.R;

public class MyToolBar extends Toolbar {

    private TextView centeredTitleTextView;

    public MyToolBar(Context context) {
        super(context);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the string and goes through the CharSequence overload, so both ways of setting
        // a title reach the centred view.
        setTitle(getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        getCenteredTitleTextView().setText(title);
    }

    @Override
    public CharSequence getTitle(){
        // Calling this before any title is set still creates and adds the centred view.
        return getCenteredTitleTextView().getText().toString();
    }

    public void setTypeface(@Nullable Typeface tf) {
        getCenteredTitleTextView().setTypeface(tf);
    }

    /**
     * Creates the view once and caches it in the field, so later calls reuse the same child
     * instead of adding another.
     */
    private TextView getCenteredTitleTextView() {
        if (centeredTitleTextView == null) {
            centeredTitleTextView = new TextView(getContext());
            centeredTitleTextView.setSingleLine();
            // Long titles are cut with an ellipsis at the end instead of wrapping.
            centeredTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            centeredTitleTextView.setGravity(Gravity.CENTER);
            centeredTitleTextView.setTextAppearance(getContext(), R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Toolbar.LayoutParams gravity centres the child within the toolbar, independent of
            // the navigation icon's position.
            params.gravity = Gravity.CENTER;
            centeredTitleTextView.setLayoutParams(params);
            addView(centeredTitleTextView);
        }
        return centeredTitleTextView;
    }

}
