// Stand-in for the fusion SDK's logged-in user handed to the game.
package com.oblelio.fusionsdk.entity;

public class LoginUserInfo {
    private final String loginAccount;
    private final String token;
    private final String userName;
    private final String ext;

    public LoginUserInfo(String loginAccount, String token, String userName, String ext) {
        this.loginAccount = loginAccount;
        this.token = token;
        this.userName = userName;
        this.ext = ext;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getToken() {
        return token;
    }
}
