package com.renriro.composer;

import com.zenrerio.adverts.R;

/**
 * The composer's resource ids, gathered in one place so the library's classes do not name the
 * host's R directly.
 */
public final class Resources2 {
    private Resources2() {
    }

    public static final class Dimen {
        public static final int intercom_composer_icon_bar_left_spacing = R.dimen.intercom_composer_icon_bar_left_spacing;
        public static final int intercom_composer_keyboard_portrait_height = R.dimen.intercom_composer_keyboard_portrait_height;
        public static final int intercom_composer_keyboard_landscape_height = R.dimen.intercom_composer_keyboard_landscape_height;

        private Dimen() {
        }
    }

    public static final class Id {
        public static final int input_icon_image_view = R.id.input_icon_image_view;

        private Id() {
        }
    }

    public static final class Layout2 {
        public static final int intercom_composer_empty_view_layout = R.layout.intercom_composer_empty_view_layout;
        public static final int intercom_composer_input_icon_view_layout = R.layout.intercom_composer_input_icon_view_layout;

        private Layout2() {
        }
    }
}
