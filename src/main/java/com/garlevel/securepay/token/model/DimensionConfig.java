package com.garlevel.securepay.token.model;

import java.util.HashMap;

/**
 * Represents UI element sizes by key.
 */

public final class DimensionConfig {

	/** key-size */
    public HashMap<String, Integer> values;

    private DimensionConfig() {
        values = null;
    }

    private static DimensionConfig instance = null;

    public synchronized static DimensionConfig getInstance() {
        if(instance==null) {
            instance = new DimensionConfig();
            instance.values = new HashMap<String, Integer>();
            instance.values.put("ll_title_height", 44);
            instance.values.put("ll_title_text_size", 18);
        }
        return instance;
    }
}
