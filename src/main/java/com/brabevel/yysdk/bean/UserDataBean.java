/*
 * Read-only holder that Gson fills from the JSON keys goods_id, open_url and is_close_game; keys
 * left out stay null or false.
 */
package com.brabevel.yysdk.bean;

/** The SDK's data for an order or a popup, parsed from JSON with Gson. */
public class UserDataBean {

    private String goods_id;
    private String open_url;
    private boolean is_close_game;

    public String getGoods_id() {
        return goods_id;
    }

    public String getOpen_url() {
        return open_url;
    }

    public boolean isIs_close_game() {
        return is_close_game;
    }
}
