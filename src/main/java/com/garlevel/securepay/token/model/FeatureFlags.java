/*
 * Exposes one process-wide switch that starts false and has no setter.
 */
package com.garlevel.securepay.token.model;

public class FeatureFlags {
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
