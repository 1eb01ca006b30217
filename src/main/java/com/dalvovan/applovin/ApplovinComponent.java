/*
 * Empty component type registered under ComponentName.APPLOVIN; it carries no settings.
 */
package com.dalvovan.applovin;

import com.dalvovan.common.ComponentBase;

public class ApplovinComponent extends ComponentBase {
}
