// Stand-in for the fusion SDK's game role report.
package com.oblelio.fusionsdk.entity;

public class GameRoleInfo {
    private String coinNum;
    private long createRoleTime;
    private String familyName;
    private long levelupTime;
    private String roleCategory;
    private String roleID;
    private int roleLevel;
    private String roleName;
    private int serverID;
    private String serverName;
    private int vipLevel;
    private String rolePower;
    private int dataType;

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCreateRoleTime(long createRoleTime) {
        this.createRoleTime = createRoleTime;
    }

    public long getCreateRoleTime() {
        return createRoleTime;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setLevelupTime(long levelupTime) {
        this.levelupTime = levelupTime;
    }

    public void setRoleCategory(String roleCategory) {
        this.roleCategory = roleCategory;
    }

    public String getRoleCategory() {
        return roleCategory;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setRolePower(String rolePower) {
        this.rolePower = rolePower;
    }

    public String getRolePower() {
        return rolePower;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }
}
