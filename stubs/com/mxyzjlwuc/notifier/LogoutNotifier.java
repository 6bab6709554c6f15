// Stand-in for the channel SDK's logout answer to the game.
package com.mxyzjlwuc.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
