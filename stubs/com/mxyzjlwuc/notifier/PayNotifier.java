// Stand-in for the channel SDK's payment answer to the game.
package com.mxyzjlwuc.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderId, String cpOrderId, String customInfo);

    void onFailed(String cpOrderId, String errCode, String errMsg);

    void onCancel(String cpOrderId);
}
