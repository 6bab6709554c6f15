// Stand-in for the channel SDK's init answer to the game.
package com.mxyzjlwuc.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
