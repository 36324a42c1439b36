package ru.gardetra.sbis.login.lock.common;

/**
 * Идентификаторы ресурсов модуля.
 */
public final class R {
    private R() {}

    /** Содержит константы для различных типов анимации. */
    @SuppressWarnings("WeakerAccess")
    public static final class anim {
        /** Анимация тряски. */
        public static final int auth_lock_common_shake_animation = 2130771983;

        private anim() {}
    }

    /** Содержит константы для различных атрибутов стиля. */
    @SuppressWarnings("WeakerAccess")
    public static final class attr {
        public static final int auth_lock_common_background_color = 2130969264;
        public static final int auth_lock_common_background_drawable = 2130969265;
        public static final int auth_lock_common_item_background = 2130969266;
        public static final int auth_lock_common_item_text_color = 2130969267;
        public static final int auth_lock_common_key_bg = 2130969268;
        public static final int auth_lock_common_keyboard_bottom_right_button_text = 2130969269;
        public static final int auth_lock_common_keyboard_button_height = 2130969270;
        public static final int auth_lock_common_keyboard_button_width = 2130969271;
        public static final int auth_lock_common_keyboard_theme = 2130969272;
        public static final int auth_lock_common_link_color_in_container = 2130969273;
        public static final int auth_lock_common_link_color_in_toolbar = 2130969274;
        public static final int auth_lock_common_pin_filled_color = 2130969275;
        public static final int auth_lock_common_pin_unfilled_color = 2130969276;
        public static final int auth_lock_common_saby_logo_drawable = 2130969277;
        public static final int auth_lock_common_toolbar_color = 2130969278;
        public static final int auth_lock_common_user_list_width = 2130969279;
        public static final int authLockCommonTheme = 2130969262;

        private attr() {}
    }

    /** Содержит константы цветов. */
    @SuppressWarnings("WeakerAccess")
    public static final class color {
        public static final int auth_lock_common_dark_background_gradient_end_color = 2131099703;
        public static final int auth_lock_common_dark_background_gradient_start_color = 2131099704;
        public static final int auth_lock_common_light_background_gradient_end_color = 2131099705;
        public static final int auth_lock_common_light_background_gradient_start_color = 2131099706;

        private color() {}
    }

    /** Содержит константы размеров. */
    @SuppressWarnings("WeakerAccess")
    public static final class dimen {
        /** Высота кнопки в расширенном режиме. */
        public static final int auth_lock_common_button_extended_height = 2131165472;
        /** Ширина кнопки в расширенном режиме. */
        public static final int auth_lock_common_button_extended_width = 2131165473;
        /** Высота кнопки цифровой клавиатуры. */
        public static final int auth_lock_common_keyboard_button_height = 2131165474;
        /** Ширина кнопки цифровой клавиатуры. */
        public static final int auth_lock_common_keyboard_button_width = 2131165475;
        /** Отступ индикатора ПИН-кода. */
        public static final int auth_lock_common_pin_padding = 2131165476;
        /** Размер индикатора ПИН-кода. */
        public static final int auth_lock_common_pin_size = 2131165477;
        /** Высота элемента списка пользователей. */
        public static final int auth_lock_common_user_item_height = 2131165478;
        /** Ширина списка пользователей в расширенном режиме. */
        public static final int auth_lock_common_user_list_extended_width = 2131165479;
        /** Ширина списка пользователей в обычном режиме. */
        public static final int auth_lock_common_user_list_width = 2131165480;

        private dimen() {}
    }

    /** Содержит константы drawable-ресурсов. */
    @SuppressWarnings("WeakerAccess")
    public static final class drawable {
        /** Фон для тёмной темы. */
        public static final int auth_lock_common_background_dark = 2131230897;
        /** Фон для светлой темы. */
        public static final int auth_lock_common_background_light = 2131230898;
        /** Общий фон. */
        public static final int auth_lock_common_bg = 2131230899;
        /** Индикатор ПИН-кода. */
        public static final int auth_lock_common_pin = 2131230900;
        /** Индикатор ПИН-кода в состоянии ошибки. */
        public static final int auth_lock_common_pin_error = 2131230901;

        private drawable() {}
    }

    /** Содержит константы для различных элементов, фигурирующих в лайаутах. */
    @SuppressWarnings("WeakerAccess")
    public static final class id {
        /** Правая нижняя кнопка. */
        public static final int bottom_right_button = 2131362536;
        public static final int key_0 = 2131364936;
        public static final int key_1 = 2131364937;
        public static final int key_2 = 2131364938;
        public static final int key_3 = 2131364939;
        public static final int key_4 = 2131364940;
        public static final int key_5 = 2131364941;
        public static final int key_6 = 2131364942;
        public static final int key_7 = 2131364943;
        public static final int key_8 = 2131364944;
        public static final int key_9 = 2131364945;
        /** Кнопка сброса. */
        public static final int reset = 2131366390;

        private id() {}
    }

    /** Содержит константы лейаутов. */
    @SuppressWarnings("WeakerAccess")
    public static final class layout {
        public static final int auth_lock_common_dot = 2131558569;
        public static final int auth_lock_common_numeric_keyboard_legacy = 2131558570;

        private layout() {}
    }

    /** Содержит строковые ресурсы. */
    @SuppressWarnings("WeakerAccess")
    public static final class string {
        /** Сообщение о неправильном ПИН-коде. */
        public static final int auth_lock_common_pin_not_correct = 2131952059;

        private string() {}
    }

    /** Содержит стили. */
    @SuppressWarnings("WeakerAccess")
    public static final class style {
        public static final int AuthLockCommonKeyboardButton = 2132017252;
        public static final int AuthLockCommonKeyboardButtonRow = 2132017254;
        public static final int AuthLockCommonKeyboardButton_Center = 2132017253;
        public static final int AuthLockCommonNumericThemeDark = 2132017255;
        public static final int AuthLockCommonNumericThemeLight = 2132017256;
        public static final int AuthLockCommonNumericThemeSaby = 2132017257;

        private style() {}
    }

    @SuppressWarnings("WeakerAccess")
    public static final class styleable {
        @SuppressWarnings("WeakerAccess")
        public static final int[] AuthLockCommonKeyboardLegacyAttrs = {2130969269, 2130969272};

        public static final int AuthLockCommonKeyboardLegacyAttrs_auth_lock_common_keyboard_bottom_right_button_text = 0;
        public static final int AuthLockCommonKeyboardLegacyAttrs_auth_lock_common_keyboard_theme = 1;

        private styleable() {}
    }
}
