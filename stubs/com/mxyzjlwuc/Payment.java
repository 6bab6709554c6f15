// Stand-in for the channel SDK's billing: answers unpaid, unless a test has switched it to paid.
package com.mxyzjlwuc;

import android.app.Activity;

import com.mxyzjlwuc.entity.GameRoleInfo;
import com.mxyzjlwuc.entity.OrderInfo;

import java.util.UUID;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    private static boolean paidForTest = false;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        if (paidForTest) {
            Platform.getInstance().getPayNotifier().onSuccess(UUID.randomUUID().toString(),
                    orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        } else {
            Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "-1", "not paid");
        }
    }
}
