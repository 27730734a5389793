/*
 * Names the translationY property that animators use to move views vertically.
 */
package com.zenrerio.adverts.utils.constants;

public class AnimationConstants {
    //  Animators
    public static final String ANIMATE_TRANSLATION_Y_PROPERTY = "translationY";
}
