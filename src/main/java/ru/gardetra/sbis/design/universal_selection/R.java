package ru.gardetra.sbis.design.universal_selection;

/**
 * Идентификаторы ресурсов модуля.
 * <p>
 * Часть значений задаётся в статическом блоке, поэтому они не являются константами времени компиляции.
 */
@SuppressWarnings("all")
public final class R {

    private R() {
        // empty
    }

    public static final class attr {
        private attr() {
            // empty
        }

        /**
         * Тема активити экрана выбора.
         */
        public static final int universalSelectionActivityTheme;

        /**
         * Тема экрана выбора.
         */
        public static final int universalSelectionTheme;

        static {
            universalSelectionActivityTheme = 0x7f040be2;
            universalSelectionTheme = 0x7f040be3;
        }
    }

    public static final class id {
        private id() {
            // empty
        }

        /**
         * ID корневого контейнера.
         */
        public static final int root_container;

        static {
            root_container = 0x7f0a1208;
        }
    }

    public static final class layout {
        private layout() {
            // empty
        }

        /**
         * Разметка активити экрана выбора.
         */
        public static final int design_universal_selection_activity;

        static {
            design_universal_selection_activity = 0x7f0d026e;
        }
    }

    public static final class style {
        private style() {
            // empty
        }

        public static final int UniversalSelectedFolderTheme = 0x7f140777;

        public static final int UniversalSelectedItemsTheme = 0x7f140778;

        public static final int UniversalSelectedTitleStyle = 0x7f140779;

        public static final int UniversalSelectionActivityTheme;

        public static final int UniversalSelectionDefaultTheme;

        public static final int UniversalSelectionItemContainer_BaseItem = 0x7f14077c;

        public static final int UniversalSelectionItemsTheme = 0x7f14077d;

        static {
            UniversalSelectionActivityTheme = 0x7f14077a;
            UniversalSelectionDefaultTheme = 0x7f14077b;
        }
    }
}
