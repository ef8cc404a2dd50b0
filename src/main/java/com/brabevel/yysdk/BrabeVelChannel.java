/*
 * Keeps one boolean on a single, eagerly created instance; protocolStatus(boolean) writes it,
 * isProtocolStatus reads it, and it starts as false.
 */
package com.brabevel.yysdk;

/** Keeps whether the channel has taken care of the user protocol. */
public class BrabeVelChannel {

    private static final BrabeVelChannel BRABEVEL_CHANNEL = new BrabeVelChannel();

    private boolean protocolStatus;

    public static BrabeVelChannel getInstance() {
        return BRABEVEL_CHANNEL;
    }

    public void protocolStatus(boolean protocolStatus) {
        this.protocolStatus = protocolStatus;
    }

    public boolean isProtocolStatus() {
        return protocolStatus;
    }
}
