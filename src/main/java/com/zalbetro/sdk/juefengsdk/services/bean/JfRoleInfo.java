/*
 * Holds a game role's report data in plain fields, which are set through setters or filled by Gson
 * by field name. JFSDKTest fills one this way and then hands it to JFSDK.syncInfo. Values that
 * callers send as text, such as the level and the server id, are Strings, while power, VIP level
 * and creation time are numbers.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class JfRoleInfo {

    private int gameRolePower;
    private String roleName;
    /**
     * JFSDKTest expects setRoleInfo to carry a creation time when this is "1" and none when it is
     * "2".
     */
    private String type;
    private String gameRoleLevel;
    private String roleId;
    private String serverId;
    private String serverName;
    private String experience;
    private String partyId;
    private String partyName;
    /**
     * This stays 0 unless it is set, and Gson leaves it at 0 when the JSON has no such key.
     */
    private long roleCreateTime;
    private int vipLevel;

    public int getGameRolePower() {
        return gameRolePower;
    }

    public void setGameRolePower(int gameRolePower) {
        this.gameRolePower = gameRolePower;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * This setter and the ones below have no getter, so these fields can only be read by
     * reflection, as Gson does.
     */
    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
