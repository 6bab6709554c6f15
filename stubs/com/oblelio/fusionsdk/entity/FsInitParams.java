// Stand-in for the fusion SDK's init settings.
package com.oblelio.fusionsdk.entity;

public class FsInitParams {
    public String channel_tag;
    public boolean isbugly;
    public String bugly_id;
    public boolean isSendActivation;
    public boolean isCheckPrivacy;
    public boolean isCheckPhoneStatePermission;
}
