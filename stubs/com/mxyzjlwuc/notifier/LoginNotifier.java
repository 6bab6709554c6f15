// Stand-in for the channel SDK's login answer to the game.
package com.mxyzjlwuc.notifier;

import com.mxyzjlwuc.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String msg, String trace);
}
