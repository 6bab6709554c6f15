// Stand-in for the channel SDK's exit answer to the game.
package com.mxyzjlwuc.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
