/*
 * Names the HTTP response cache folder and sets the cache size to 10 MiB (10 * 1024 * 1024 bytes).
 */
package com.zenrerio.adverts.utils.constants;

public class CacheConstants {

    // Constructor
    private CacheConstants() {
    }

    // Folder names
    public static final String HTTP_CACHE_FILE = "HttpResponseCache";

    // Cache Values
    public static final int HTTP_CACHE_SIZE = 10 * 1024 * 1024;
}
