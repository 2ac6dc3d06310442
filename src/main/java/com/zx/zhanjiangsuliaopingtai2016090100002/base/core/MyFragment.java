/*
 * Each page writes its title into the host activity's title bar and lets subclasses wire the bar's
 * back and share buttons; a button shows only when its setup method returns true.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhanjiangsuliaopingtai2016090100002.R;

/**
 * A page of the app. It puts its title into the host's title bar and shows the bar's back and
 * share buttons only where it sets them up.
 */
public abstract class MyFragment extends Fragment {

    protected abstract String getTitle();

    /**
     * Return true after setting the button's listener to make it visible; the default hides it.
     */
    protected boolean setupBackButton(ImageButton backButton) {
        return false;
    }

    protected boolean setupShareButton(ImageButton shareButton) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host layout must contain title_text, title_back and title_share, as the lookups
        // below are used without a null check.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) getActivity().findViewById(R.id.title_text)).setText(getTitle());
        ImageButton backButton = (ImageButton) getActivity().findViewById(R.id.title_back);
        backButton.setVisibility(setupBackButton(backButton) ? View.VISIBLE : View.GONE);
        ImageButton shareButton = (ImageButton) getActivity().findViewById(R.id.title_share);
        shareButton.setVisibility(setupShareButton(shareButton) ? View.VISIBLE : View.GONE);
    }
}
