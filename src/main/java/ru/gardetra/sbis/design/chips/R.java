package ru.gardetra.sbis.design.chips;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int SbisChipsItemView_cornerRadius = 2130968930;

        public static int sbisChipsItemViewTheme = 2130971624;

        private attr() {
        }
    }

    public static final class dimen {
        public static int design_chips_elevation = 2131166788;

        public static int design_chips_elevation_offset_y = 2131166789;

        private dimen() {
        }
    }

    public static final class id {
        public static int chips_item_view = 2131363448;

        private id() {
        }
    }

    public static final class styleable {
        public static int[] SbisChipsItemView = {16843039, 2130968930};

        public static int SbisChipsItemView_android_maxWidth = 0;

        public static int SbisChipsItemView_SbisChipsItemView_cornerRadius = 1;

        private styleable() {
        }
    }
}
