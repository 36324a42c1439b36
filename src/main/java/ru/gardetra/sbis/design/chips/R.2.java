package ru.gardetra.sbis.design.chips;

public final class R {

    public static final class attr {
        public static final int SbisChipView_backgroundColor=0x7f04010b;
        public static final int SbisChipView_clickedColor=0x7f04010c;
        public static final int SbisChipView_cornerRadius = 0x7f04010d;
        public static final int SbisChipView_iconColor=0x7f04010e;
        public static final int SbisChipView_titleColor=0x7f04010f;
        public static final int sbisChipViewTheme=0x7f040a35;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int design_chips_elevation=0x7f07041e;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class style {
        public static final int SbisChipsViewStyle=0x7f14050c;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SbisChipView = {0x0101011f, R.attr.SbisChipView_backgroundColor, R.attr.SbisChipView_clickedColor, R.attr.SbisChipView_cornerRadius, R.attr.SbisChipView_iconColor, R.attr.SbisChipView_titleColor};
        public static final int SbisChipView_SbisChipView_backgroundColor=0x01;
        public static final int SbisChipView_SbisChipView_clickedColor=0x02;
        public static final int SbisChipView_SbisChipView_cornerRadius = 0x03;
        public static final int SbisChipView_SbisChipView_iconColor=0x04;
        public static final int SbisChipView_SbisChipView_titleColor=0x05;
        public static final int SbisChipView_android_maxWidth=0x00;

        private styleable() {
        }
    }

}
