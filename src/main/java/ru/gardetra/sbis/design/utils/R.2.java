package ru.gardetra.sbis.design.utils;

/**
 * Класс для доступа к ресурсам мобильного приложения.
 *
 */
public final class R {
    private R() {
    }

    /**
     * Целочисленные ресурсы мобильного приложения.
     *
     */
    public static final class integer {
        /**
         * Ширина окна в процентах.
         */
        public static final int tablet_selection_window_width_percent = 2131427456;

        private integer() {
        }
    }

    /**
     * Набор идентификаторов для мобильного приложения.
     *
     */
    public static final class id {
        /**
         * Служебный идентификатор для прохождения тестов.
         */
        public static final int design_util_test_id = 2131363919;

        private id() {
        }
    }
}
