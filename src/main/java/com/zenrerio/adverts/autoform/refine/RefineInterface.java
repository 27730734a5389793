package com.zenrerio.adverts.autoform.refine;

/**
 * Holds the values of the refine form, keyed by refine option key.
 */
public interface RefineInterface {

    void setValue(String key, String value);

    String getValue(String key);
}
