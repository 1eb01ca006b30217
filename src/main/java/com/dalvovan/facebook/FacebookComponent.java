/*
 * Empty component type registered under ComponentName.FACEBOOK; it carries no settings.
 */
package com.dalvovan.facebook;

import com.dalvovan.common.ComponentBase;

public class FacebookComponent extends ComponentBase {
}
