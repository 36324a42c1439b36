package ru.gardetra.sbis.login.lock.common;

public final class R {
    private R() {}

    public static final class anim {

        /**
         * Анимация тряски для отображения неправильно введеного кода.
         */
        public static int auth_lock_common_shake_animation = 0x7f01000f;

        private anim() {}

    }

    public static final class attr {
        public static int auth_lock_common_background_color = 0x7f040e95;
        public static int auth_lock_common_background_drawable = 0x7f040e96;
        public static int auth_lock_common_item_background = 0x7f040e97;
        public static int auth_lock_common_item_text_color = 0x7f040e98;
        public static int auth_lock_common_key_bg = 0x7f040e99;
        public static int auth_lock_common_keyboard_bottom_right_button_text = 0x7f040e9a;
        public static int auth_lock_common_keyboard_button_height = 0x7f040e9b;
        public static int auth_lock_common_keyboard_button_width = 0x7f040e9c;
        public static int auth_lock_common_keyboard_theme = 0x7f040e9d;
        public static int auth_lock_common_link_color_in_container = 0x7f040e9e;
        public static int auth_lock_common_link_color_in_toolbar = 0x7f040e9f;
        public static int auth_lock_common_pin_filled_color = 0x7f040ea0;
        public static int auth_lock_common_pin_unfilled_color = 0x7f040ea1;
        public static int auth_lock_common_saby_logo_drawable = 0x7f040ea2;
        public static int auth_lock_common_toolbar_color = 0x7f040ea3;
        public static int auth_lock_common_user_list_width = 0x7f040ea4;

        /**
         * Тема экрана шторки.
         */
        public static int authLockCommonTheme = 0x7f04030f;

        private attr() {}

    }

    public static final class drawable {
        public static int auth_lock_common_background_dark = 0x7f08047e;
        public static int auth_lock_common_background_light = 0x7f08047f;
        public static int auth_lock_common_bg = 0x7f080480;

        /**
         * Фигура пина для отображения введенных символов.
         */
        public static int auth_lock_common_pin = 0x7f0800bf;

        /**
         * Фигура пина для отображения неправильно введеного кода.
         */
        public static int auth_lock_common_pin_error = 0x7f0800c0;

        private drawable() {}

    }

    public static final class id {
        public static int bottom_right_button = 0x7f0a1c98;
        public static int key_0 = 0x7f0a1c99;
        public static int key_1 = 0x7f0a1c9a;
        public static int key_2 = 0x7f0a1c9b;
        public static int key_3 = 0x7f0a1c9c;
        public static int key_4 = 0x7f0a1c9d;
        public static int key_5 = 0x7f0a1c9e;
        public static int key_6 = 0x7f0a1c9f;
        public static int key_7 = 0x7f0a1ca0;
        public static int key_8 = 0x7f0a1ca1;
        public static int key_9 = 0x7f0a1ca2;
        public static int reset = 0x7f0a1ca3;

        /**
         * Кнопка ввода 0.
         */
        public static int auth_lock_common_0_id = 0x7f0a0249;

        /**
         * Кнопка ввода 1.
         */
        public static int auth_lock_common_1_id = 0x7f0a024a;

        /**
         * Кнопка ввода 2.
         */
        public static int auth_lock_common_2_id = 0x7f0a024b;

        /**
         * Кнопка ввода 3.
         */
        public static int auth_lock_common_3_id = 0x7f0a024c;

        /**
         * Кнопка ввода 4.
         */
        public static int auth_lock_common_4_id = 0x7f0a024d;

        /**
         * Кнопка ввода 5.
         */
        public static int auth_lock_common_5_id = 0x7f0a024e;

        /**
         * Кнопка ввода 6.
         */
        public static int auth_lock_common_6_id = 0x7f0a024f;

        /**
         * Кнопка ввода 7.
         */
        public static int auth_lock_common_7_id = 0x7f0a0250;

        /**
         * Кнопка ввода 8.
         */
        public static int auth_lock_common_8_id = 0x7f0a0251;

        /**
         * Кнопка ввода 9.
         */
        public static int auth_lock_common_9_id = 0x7f0a0252;

        /**
         * Кнопка ввода стереть.
         */
        public static int auth_lock_common_erase_id = 0x7f0a0253;

        /**
         * Кнопка ввода зафиксировать ввод.
         */
        public static int auth_lock_common_extra_id = 0x7f0a0254;

        private id() {}

    }

    public static final class layout {
        public static int auth_lock_common_numeric_keyboard_legacy = 0x7f0d0751;

        /**
         * View точки.
         */
        public static int auth_lock_common_dot = 0x7f0d00c2;

        private layout() {}

    }

    public final static class color {
        private color() {
        }

        public static int auth_lock_common_dark_background_gradient_end_color = 0x7f0608d6;

        public static int auth_lock_common_dark_background_gradient_start_color = 0x7f0608d7;

        public static int auth_lock_common_light_background_gradient_end_color = 0x7f0608d8;

        public static int auth_lock_common_light_background_gradient_start_color = 0x7f0608d9;
    }

    public final static class dimen {
        private dimen() {
        }

        public static int auth_lock_common_button_extended_height = 0x7f070e7b;

        public static int auth_lock_common_button_extended_width = 0x7f070e7c;

        public static int auth_lock_common_keyboard_button_height = 0x7f070e7d;

        public static int auth_lock_common_keyboard_button_width = 0x7f070e7e;

        public static int auth_lock_common_pin_padding = 0x7f070e7f;

        public static int auth_lock_common_pin_size = 0x7f070e80;

        public static int auth_lock_common_user_item_height = 0x7f070e81;

        public static int auth_lock_common_user_list_extended_width = 0x7f070e82;

        public static int auth_lock_common_user_list_width = 0x7f070e83;
    }

    public final static class string {
        private string() {
        }

        public static int auth_lock_common_pin_not_correct = 0x7f1419bd;
    }

    public final static class style {
        private style() {
        }

        public static int AuthLockCommonKeyboardButton = 0x7f150b6f;

        public static int AuthLockCommonKeyboardButtonRow = 0x7f150b70;

        public static int AuthLockCommonKeyboardButton_Center = 0x7f150b71;

        public static int AuthLockCommonNumericThemeDark = 0x7f150b72;

        public static int AuthLockCommonNumericThemeLight = 0x7f150b73;

        public static int AuthLockCommonNumericThemeSaby = 0x7f150b74;
    }

    public final static class styleable {
        private styleable() {
        }

        public static int[] AuthLockCommonKeyboardLegacyAttrs = {
            attr.auth_lock_common_keyboard_bottom_right_button_text,
            attr.auth_lock_common_keyboard_theme
        };

        public static int AuthLockCommonKeyboardLegacyAttrs_auth_lock_common_keyboard_bottom_right_button_text = 0;

        public static int AuthLockCommonKeyboardLegacyAttrs_auth_lock_common_keyboard_theme = 1;
    }
}
