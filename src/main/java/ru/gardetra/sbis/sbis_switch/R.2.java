package ru.gardetra.sbis.sbis_switch;

/**
 * Class used to access application resources.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * Раскраска ползунка переключателя в отмеченном положении.
         */
        public static final int SbisSwitchView_thumbCheckedColor = 2130968936;
        /**
         * Раскраска ползунка переключателя в заблокированном положении.
         */
        public static final int SbisSwitchView_thumbDisabledColor = 2130968937;
        /**
         * Раскраска ползунка переключателя в неотмеченном положении.
         */
        public static final int SbisSwitchView_thumbUncheckedColor = 2130968938;
        /**
         * Раскраска полосы в отмеченном положении.
         */
        public static final int SbisSwitchView_trackCheckedColor = 2130968939;
        /**
         * Раскраска полосы в заблокированном положении.
         */
        public static final int SbisSwitchView_trackDisabledColor = 2130968940;
        /**
         * Раскраска полосы в неотмеченном положении.
         */
        public static final int SbisSwitchView_trackUncheckedColor = 2130968941;
        /**
         * Ссылка на стиль виджета переключателя.
         */
        public static final int sbisSwitchTheme = 2130971211;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int switch_thumb = 2131231714;

        private drawable() {
        }
    }

    public static final class style {
        /**
         * Стиль переключателя из первичной-контрастной палитры.
         */
        public static final int SbisSwitchPrimaryContrastTheme = 2132018501;

        private style() {
        }
    }

    public static final class styleable {
        public static final int SbisSwitchView_SbisSwitchView_thumbCheckedColor = 0;
        public static final int SbisSwitchView_SbisSwitchView_thumbDisabledColor = 1;
        public static final int SbisSwitchView_SbisSwitchView_thumbUncheckedColor = 2;
        public static final int SbisSwitchView_SbisSwitchView_trackCheckedColor = 3;
        public static final int SbisSwitchView_SbisSwitchView_trackDisabledColor = 4;
        public static final int SbisSwitchView_SbisSwitchView_trackUncheckedColor = 5;
        public static final int[] SbisSwitchView = {
            2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941
        };

        private styleable() {
        }
    }
}
