/*
 * Stand-in for an ironSource internal class (an ad SDK, not rebuilt here): only its map b, of
 * product name to entry, which d$1 fills.
 */
package com.ironsource.sdk.c;

import java.util.HashMap;
import java.util.Map;

public class d {
    final Map<String, a> b = new HashMap<String, a>();
}
