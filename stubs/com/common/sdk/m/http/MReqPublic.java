// Stand-in for the channel framework's login server: it checks the request and answers with an account made from it.
package com.common.sdk.m.http;

import android.content.Context;

import com.common.sdk.framework.http.HttpCallBack;
import com.common.sdk.m.model.constant.MsdkConstant;

import java.util.UUID;

import org.json.JSONObject;

public class MReqPublic {
    public static void mLogin(Context context, String params, HttpCallBack callBack, boolean showLoading) {
        try {
            JSONObject request = new JSONObject(params);
            if (request.length() == 0) {
                callBack.onFail(400, "empty login request");
                return;
            }
            String uid = "u" + Integer.toHexString(request.toString().hashCode());
            JSONObject data = new JSONObject();
            data.put(MsdkConstant.LOGIN_USER_ID, uid);
            data.put(MsdkConstant.LOGIN_USER_NAME, uid);
            data.put(MsdkConstant.LOGIN_TOKEN, UUID.randomUUID().toString());
            callBack.onSuccess(new JSONObject().put("code", 0).put("data", data).toString());
        } catch (Exception e) {
            callBack.onFail(400, String.valueOf(e.getMessage()));
        }
    }
}
