/*
 * Empty component type registered under ComponentName.FCM; it carries no settings.
 */
package com.dalvovan.fcm;

import com.dalvovan.common.ComponentBase;

public class FCMComponent extends ComponentBase {
}
