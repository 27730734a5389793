/*
 * Base URL strings for three services, one trio per environment: a newer API, an older API and a
 * touch site. Each value ends with a slash, so appending a path such as ads/123 leaves exactly one
 * slash between host and path, provided the path has no leading slash.
 */
package com.zenrerio.adverts.utils.defs;

/**
 * No retention is declared, so the default class retention applies; the strings are still
 * compile-time constants that callers inline.
 */
public @interface ApiUrlBase {
    /**
     * The production trio uses https; every other group uses plain http.
     */
    String PRODUCTION_NEW_API = "https://new.api.classifieds.example/";
    String PRODUCTION_OLD_API = "https://api.classifieds.example/";
    String PRODUCTION_TOUCH = "https://touch.classifieds.example/";

    /**
     * Nine more groups follow, each in the same new, old, touch order and each with its own host
     * label.
     */
    String LUKE_NEW_API = "http://new.api.dev-a.example/";
    String LUKE_OLD_API = "http://api.dev-a.example/";
    String LUKE_TOUCH = "http://touch.dev-a.example/";

    String GABOR_NEW_API = "http://new.api.dev-b.example/";
    String GABOR_OLD_API = "http://api.dev-b.example/";
    String GABOR_TOUCH = "http://touch.dev-b.example/";

    String EDDIE_NEW_API = "http://new.api.dev-c.example/";
    String EDDIE_OLD_API = "http://api.dev-c.example/";
    String EDDIE_TOUCH = "http://touch.dev-c.example/";

    String MARIO_NEW_API = "http://new.api.dev-d.example/";
    String MARIO_OLD_API = "http://api.dev-d.example/";
    String MARIO_TOUCH = "http://touch.dev-d.example/";

    String JASON_NEW_API = "http://new.api.dev-e.example/";
    String JASON_OLD_API = "http://api.dev-e.example/";
    String JASON_TOUCH = "http://touch.dev-e.example/";

    String MILEN_NEW_API = "http://new.api.dev-f.example/";
    String MILEN_OLD_API = "http://api.dev-f.example/";
    String MILEN_TOUCH = "http://touch.dev-f.example/";

    String VSERVER1_NEW_API = "http://new.api.dev-g.example/";
    String VSERVER1_OLD_API = "http://api.dev-g.example/";
    String VSERVER1_TOUCH = "http://touch.dev-g.example/";

    String VSERVER2_NEW_API = "http://new.api.dev-h.example/";
    String VSERVER2_OLD_API = "http://api.dev-h.example/";
    String VSERVER2_TOUCH = "http://touch.dev-h.example/";

    String RONAN_NEW_API = "http://new.api.dev-i.example/";
    String RONAN_OLD_API = "http://api.dev-i.example/";
    String RONAN_TOUCH = "http://touch.dev-i.example/";

}
