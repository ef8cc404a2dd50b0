/*
 * An order type with no fields, taken as the argument of SDKEventListener.onCreatedOrder.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class CreatOrderInfo {
}
