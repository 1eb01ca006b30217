/*
 * Stand-in for an ironSource callback type (an ad SDK, not rebuilt here); d$1 only hands it on.
 */
package com.ironsource.sdk.c;

public interface c_2 {
}
