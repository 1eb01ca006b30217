/*
 * The component test expects components registered in this declaration order.
 */
package com.dalvovan.common;

/**
 * Keys of the SDK components an activity registers.
 */
public enum ComponentName {
    FACEBOOK,
    GOOGLE_PAY,
    APPLOVIN,
    FCM,
    ADJUST
}
