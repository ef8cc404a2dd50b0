/*
 * Order details a plug-in fills through setters and hands to JFSDK.showPay, which copies them into
 * a ChannelPayBean. Every value is a string, price and level included, and none is checked here.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class JfOrderInfo {

    /**
     * Copied unchanged into ChannelPayBean's cpOrderId.
     */
    private String cpOrderId;
    /**
     * Becomes ChannelPayBean's serviceId, and serverName likewise becomes serviceName.
     */
    private String serverId;
    private String roleId;
    /**
     * Becomes ChannelPayBean's goodDesc, and goodsName becomes goodName.
     */
    private String goodsDes;
    private String goodsName;
    /**
     * Becomes ChannelPayBean's money, still as a string.
     */
    private String price;
    private String roleName;
    private String serverName;
    /**
     * Becomes ChannelPayBean's level, still as a string.
     */
    private String level;
    /**
     * goodsId, vip and remark have setters only, so showPay can't copy them and they never reach
     * the channel.
     */
    private String goodsId;
    private String vip;
    private String remark;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getGoodsDes() {
        return goodsDes;
    }

    public void setGoodsDes(String goodsDes) {
        this.goodsDes = goodsDes;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
