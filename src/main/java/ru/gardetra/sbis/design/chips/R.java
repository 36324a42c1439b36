package ru.gardetra.sbis.design.chips;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int SbisChipsItemView_cornerRadius = 2130968930;

        public static int sbisChipsItemViewTheme = 2130971624;

        public static int SbisChipView_backgroundColor = 0x7f040e73;

        public static int SbisChipView_clickedColor = 0x7f040e74;

        public static int SbisChipView_cornerRadius = 0x7f040e75;

        public static int SbisChipView_iconColor = 0x7f040e76;

        public static int SbisChipView_titleColor = 0x7f040e77;

        public static int sbisChipViewTheme = 0x7f040e78;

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

    public static final class style {
        public static int SbisChipsViewStyle = 0x7f150b3e;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] SbisChipsItemView = {16843039, 2130968930};

        public static int SbisChipsItemView_android_maxWidth = 0;

        public static int SbisChipsItemView_SbisChipsItemView_cornerRadius = 1;

        public static int[] SbisChipView = {0x0101011f, R.attr.SbisChipView_backgroundColor, R.attr.SbisChipView_clickedColor,
                R.attr.SbisChipView_cornerRadius, R.attr.SbisChipView_iconColor, R.attr.SbisChipView_titleColor};

        public static int SbisChipView_android_maxWidth = 0;

        public static int SbisChipView_SbisChipView_backgroundColor = 1;

        public static int SbisChipView_SbisChipView_clickedColor = 2;

        public static int SbisChipView_SbisChipView_cornerRadius = 3;

        public static int SbisChipView_SbisChipView_iconColor = 4;

        public static int SbisChipView_SbisChipView_titleColor = 5;

        private styleable() {
        }
    }
}
