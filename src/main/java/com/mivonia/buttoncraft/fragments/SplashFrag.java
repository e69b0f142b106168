/*
 * Shows the splash screen: the logo fades in over five seconds, and when the fade ends the
 * fragment hands the container to the category list. Meanwhile three buttons open this app's store
 * listing, a store search, or a share chooser carrying the app's store link. Each button builds
 * its Intent in the shared utils.i and utils.uri slots before starting it.
 */
package com.mivonia.buttoncraft.fragments;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivonia.buttoncraft.R;
import com.mivonia.buttoncraft.common.utils;

public class SplashFrag extends Fragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.ic_gallery_frag_splash,container,false);
        Animation anim= AnimationUtils.loadAnimation(getActivity(),android.R.anim.fade_in);
        // Overrides the stock fade-in length; these 5000 ms are also how long the splash stays
        // before the category list replaces it.
        anim.setDuration(5000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Replaces without a back-stack entry, so Back from categories never shows the
                // splash again. A splash already detached when the animation ends does nothing; one
                // whose activity has stopped and saved its state still hands over.
                if (isAdded())
                    getActivity().getFragmentManager().beginTransaction().replace(R.id.mainframe,new CategoryFrag()).commitAllowingStateLoss();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Only the logo animates; the three buttons take clicks from the moment the view is
        // returned.
        v.findViewById(R.id.splashlogo).startAnimation(anim);
        v.findViewById(R.id.rateme).setOnClickListener(this);
        v.findViewById(R.id.moreapps).setOnClickListener(this);
        v.findViewById(R.id.shareme).setOnClickListener(this);
        return v;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.moreapps:
                utils.uri=Uri.parse("market://search?q=SAMPLEDEVELOPER");
                utils.i=new Intent(Intent.ACTION_VIEW,utils.uri);
                // NEW_TASK starts the store activity as a new task rather than inside this
                // activity's task.
                utils.i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    startActivity(utils.i);
                }
                catch (ActivityNotFoundException e)
                {
                    // no market app installed; ignore
                }
                break;
            case R.id.rateme:
                // Builds the store details link from this app's own package name, so it points at
                // the listing of the installed app.
                utils.uri=Uri.parse("market://details?id="+getActivity().getPackageName());
                utils.i=new Intent(Intent.ACTION_VIEW,utils.uri);
                utils.i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    startActivity(utils.i);
                }
                catch (ActivityNotFoundException e)
                {
                    // no market app installed; ignore
                }
                break;
            case R.id.shareme:
                // The share sends plain text: a subject that names the app and a web store link
                // built from the package name.
                utils.i=new Intent(Intent.ACTION_SEND);
                utils.i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                utils.i.setType("text/plain");
                utils.i.putExtra(Intent.EXTRA_SUBJECT, "SHARING "+getString(R.string.app_name)+" Application");
                utils.i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                // createChooser shows the target picker titled Share Via on every tap, even when
                // the user has set a default app.
                startActivity(Intent.createChooser(utils.i, "Share Via"));
                break;
        }
    }
}
