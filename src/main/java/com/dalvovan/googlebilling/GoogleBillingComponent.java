/*
 * Component carrying a license key and a debug flag, both fixed at construction; registered under
 * GOOGLE_PAY.
 */
package com.dalvovan.googlebilling;

import com.dalvovan.common.ComponentBase;

public class GoogleBillingComponent extends ComponentBase {
    public final String licenseKey;
    public final boolean debug;

    public GoogleBillingComponent(String licenseKey, boolean debug) {
        this.licenseKey = licenseKey;
        this.debug = debug;
    }
}
