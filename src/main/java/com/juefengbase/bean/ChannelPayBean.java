/*
 * The order data JFSDK.showPay builds for a channel from a JfOrderInfo; every setter returns this,
 * so all fields are set in one chained expression. All values, money and level included, are
 * strings and are taken as given, without parsing or checks.
 */
package com.juefengbase.bean;

public class ChannelPayBean {

    /**
     * The game's order id, copied from JfOrderInfo.getCpOrderId.
     */
    private String cpOrderId;
    /**
     * Filled from JfOrderInfo's serverId, and serviceName likewise from serverName.
     */
    private String serviceId;
    private String roleId;
    /**
     * Filled from JfOrderInfo's goodsDes, and goodName from goodsName.
     */
    private String goodDesc;
    private String goodName;
    /**
     * Filled from JfOrderInfo's price and kept as the same string.
     */
    private String money;
    private String roleName;
    private String serviceName;
    /**
     * Filled from JfOrderInfo's level and kept as a string.
     */
    private String level;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public ChannelPayBean setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ChannelPayBean setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public ChannelPayBean setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public ChannelPayBean setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
        return this;
    }

    public String getGoodName() {
        return goodName;
    }

    public ChannelPayBean setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public ChannelPayBean setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public ChannelPayBean setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ChannelPayBean setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public ChannelPayBean setLevel(String level) {
        this.level = level;
        return this;
    }
}
