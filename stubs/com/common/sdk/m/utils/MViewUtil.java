// Stand-in for the channel framework's views: a plain exit confirm dialog.
package com.common.sdk.m.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.common.sdk.framework.interfaces.ResultCallback;

public class MViewUtil {
    public static void showAndoridExit(Activity activity, final ResultCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onSuccess();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onFail("cancel");
                    }
                })
                .show();
    }
}
