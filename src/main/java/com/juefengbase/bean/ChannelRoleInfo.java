/*
 * Role details that JFSDK.syncInfo builds from a JfRoleInfo for a channel, with setters that
 * return this so they chain.
 */
package com.juefengbase.bean;

public class ChannelRoleInfo {

    /**
     * Taken from JfRoleInfo's gameRolePower.
     */
    private int attack;
    private String roleName;
    /**
     * Parsed from JfRoleInfo's type with Integer.parseInt: "2" gives 2, while a null or
     * non-numeric type throws NumberFormatException before the channel is reached.
     */
    private int type;
    /**
     * Unlike type, kept as a string, taken from gameRoleLevel.
     */
    private String level;
    private String roleId;
    /**
     * Taken from JfRoleInfo's serverId, and serviceName from serverName, under the channel's
     * service names.
     */
    private String serviceId;
    private String serviceName;

    public int getAttack() {
        return attack;
    }

    public ChannelRoleInfo setAttack(int attack) {
        this.attack = attack;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public ChannelRoleInfo setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public int getType() {
        return type;
    }

    public ChannelRoleInfo setType(int type) {
        this.type = type;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public ChannelRoleInfo setLevel(String level) {
        this.level = level;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public ChannelRoleInfo setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ChannelRoleInfo setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ChannelRoleInfo setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
