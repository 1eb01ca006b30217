/*
 * Empty component type registered under ComponentName.ADJUST; it carries no settings.
 */
package com.dalvovan.adjust;

import com.dalvovan.common.ComponentBase;

public class AdjustComponent extends ComponentBase {
}
