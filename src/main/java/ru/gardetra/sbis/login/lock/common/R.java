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

        /**
         * Тема экрана шторки.
         */
        public static int authLockCommonTheme = 0x7f04030f;

        private attr() {}

    }

    public static final class drawable {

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

        /**
         * View точки.
         */
        public static int auth_lock_common_dot = 0x7f0d00c2;

        private layout() {}

    }
}
