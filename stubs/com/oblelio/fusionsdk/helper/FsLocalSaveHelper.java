// Stand-in for the fusion SDK's local store of the kept login.
package com.oblelio.fusionsdk.helper;

import com.oblelio.fusionsdk.entity.ApiLoginAccount;

import java.util.HashMap;
import java.util.Map;

public class FsLocalSaveHelper {
    private static final FsLocalSaveHelper instance = new FsLocalSaveHelper();

    private ApiLoginAccount loginRet = new ApiLoginAccount();
    private Map<String, Object> loginExts = new HashMap<>();

    public static FsLocalSaveHelper getInstance() {
        return instance;
    }

    /** Keeps a login: its detail JSON and its extensions (null means none). */
    public void saveSdkUserLogin(String accountDetail, Map<String, Object> exts) {
        ApiLoginAccount account = new ApiLoginAccount();
        account.accountDetail = accountDetail;
        loginRet = account;
        loginExts = exts == null ? new HashMap<String, Object>() : exts;
    }

    public ApiLoginAccount getSdkUserLoginRet() {
        return loginRet;
    }

    public Map<String, Object> getFsLoginExts() {
        return loginExts;
    }
}
