/*
 * Shows an update offer as a DialogFragment whose title and message come from a VersionInfo; its
 * positive button opens the config's downloadUrl in a viewing app, and its negative button only
 * closes the dialog.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.VersionInfo;

/**
 * The dialog that offers a newer version of the app.
 */
public class UpdateDialogs {

    public static void show(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo,
            boolean cancelable) {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        // Title and message travel in the arguments, which the fragment keeps when it is
        // recreated, for example after a rotation; values set on fields directly would be lost.
        Bundle args = new Bundle();
        args.putString("title", "发现新版本：" + versionInfo.getVersionName());
        args.putString("message", versionInfo.getDescription());
        dialog.setArguments(args);
        // With cancelable false the dialog stays open on back presses and outside touches until a
        // button is pressed.
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, "update");
    }

    public static class UpdateDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle(getArguments().getString("title"))
                    .setMessage(getArguments().getString("message"))
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The address is read from the config when the button is pressed, not
                            // when the dialog was built.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(AppConfigHolder.getInstance().downloadUrl)));
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .create();
        }
    }
}

