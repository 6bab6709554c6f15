// Stand-in for the channel SDK's account switch answer to the game.
package com.mxyzjlwuc.notifier;

import com.mxyzjlwuc.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String msg, String trace);

    void onCancel();
}
