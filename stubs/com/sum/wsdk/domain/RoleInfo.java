/* Stand-in for the Wsdk channel SDK's role report, as the channel fills it in. */
package com.sum.wsdk.domain;

public class RoleInfo {

    private String friendlist;
    private String gameRoleBalance;
    private String gameRoleGender;
    private int gameRolePower;
    private String partyId;
    private String partyName;
    private String partyRoleName;
    private String roleName;
    private String partyRoleId;
    private String roleCreateTime;
    private String profession;
    private String professionId;
    private String roleLevel;
    private String roleId;
    private String serverId;
    private String serverName;
    private String vipLevel;

    public void setFriendlist(String friendlist) {
        this.friendlist = friendlist;
    }

    public void setGameRoleBalance(String gameRoleBalance) {
        this.gameRoleBalance = gameRoleBalance;
    }

    public void setGameRoleGender(String gameRoleGender) {
        this.gameRoleGender = gameRoleGender;
    }

    public void setGameRolePower(int gameRolePower) {
        this.gameRolePower = gameRolePower;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
