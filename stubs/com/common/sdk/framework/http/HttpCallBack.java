// Stand-in for the channel framework's HTTP reply callback.
package com.common.sdk.framework.http;

public interface HttpCallBack {
    void onSuccess(String info);

    void onFail(int code, String msg);
}
