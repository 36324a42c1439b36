package ru.gardetra.sbis.design.counters;

public final class R {
    private R() {}

    public static final class attr {
        public static final int SbisCounter_backgroundColor = 0x7f040113;
        public static final int SbisCounter_backgroundDisabledColor = 0x7f040114;
        public static final int SbisCounter_formatter = 0x7f040115;
        public static final int SbisCounter_isEnabled = 0x7f040116;
        public static final int SbisCounter_minCount = 0x7f040117;
        public static final int SbisCounter_paddingHorizontal = 0x7f040118;
        public static final int SbisCounter_paddingVertical = 0x7f040119;
        public static final int SbisCounter_textColor = 0x7f04011a;
        public static final int SbisCounter_textDisabledColor = 0x7f04011b;
        public static final int SbisCounter_textSize = 0x7f04011c;
        public static final int SbisTextCounterStyle = 0x7f04016e;
        public static final int SbisTextCounter_accentedTextColor = 0x7f04016f;
        public static final int SbisTextCounter_dividerColor = 0x7f040170;
        public static final int SbisTextCounter_formatter = 0x7f040171;
        public static final int SbisTextCounter_textSize = 0x7f040172;
        public static final int SbisTextCounter_unaccentedTextColor = 0x7f040173;
        public static final int infoSbisCounterTheme = 0x7f0406bc;
        public static final int primarySbisCounterTheme = 0x7f0409b7;

        private attr() {}
    }

    public static final class id {
        public static final int hundred = 0x7f0a0c1b;
        public static final int international = 0x7f0a0c3f;
        public static final int internationalWithZero = 0x7f0a0c40;
        public static final int thousands = 0x7f0a1520;

        private id() {}
    }

    public static final class string {
        public static final int design_counters_billion_formatter_reduction = 0x7f1306d5;
        public static final int design_counters_million_formatter_reduction = 0x7f1306d6;
        public static final int design_counters_thousand_formatter_reduction = 0x7f1306d7;
        public static final int design_counters_trillion_formatter_reduction = 0x7f1306d8;

        private string() {}
    }

    public static final class style {
        public static final int BadgeTextViewStyle = 0x7f140075;
        public static final int BadgeTextViewStyle_Blue = 0x7f140076;
        public static final int BadgeTextViewStyle_Blue_WithSizeInDp = 0x7f140077;
        public static final int BadgeTextViewStyle_FoldersPanel = 0x7f140078;
        public static final int BadgeTextViewStyle_FoldersPanel_Orange = 0x7f140079;
        public static final int BadgeTextViewStyle_Orange = 0x7f14007a;
        public static final int BadgeTextViewStyle_Orange_WithSizeInDp = 0x7f14007b;
        public static final int BadgeTextViewStyle_Small = 0x7f14007c;
        public static final int BadgeTextViewStyle_Small_Blue = 0x7f14007d;
        public static final int BadgeTextViewStyle_Small_Orange = 0x7f14007e;
        public static final int BadgeTextViewStyle_Small_Orange_WithSizeInDp = 0x7f14007f;
        public static final int BadgeTextViewStyle_White = 0x7f140080;
        public static final int SbisCounterBase = 0x7f140512;
        public static final int SbisCounterDefaultInfoTheme = 0x7f140513;
        public static final int SbisCounterDefaultPrimaryTheme = 0x7f140514;
        public static final int SbisCounterDefaultPrimaryTheme_Dark = 0x7f140515;
        public static final int SbisTextCounterStyle = 0x7f140546;
        public static final int UnreadCounterBadge = 0x7f14077e;

        private style() {}
    }

    public static final class styleable {
        public static final int[] SbisCounter = new int[]{0x7f040113, 0x7f040114, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040118, 0x7f040119, 0x7f04011a, 0x7f04011b, 0x7f04011c};
        public static final int SbisCounter_SbisCounter_backgroundColor = 0;
        public static final int SbisCounter_SbisCounter_backgroundDisabledColor = 1;
        public static final int SbisCounter_SbisCounter_formatter = 2;
        public static final int SbisCounter_SbisCounter_isEnabled = 3;
        public static final int SbisCounter_SbisCounter_minCount = 4;
        public static final int SbisCounter_SbisCounter_paddingHorizontal = 5;
        public static final int SbisCounter_SbisCounter_paddingVertical = 6;
        public static final int SbisCounter_SbisCounter_textColor = 7;
        public static final int SbisCounter_SbisCounter_textDisabledColor = 8;
        public static final int SbisCounter_SbisCounter_textSize = 9;
        public static final int[] SbisTextCounter = new int[]{0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173};
        public static final int SbisTextCounter_SbisTextCounter_accentedTextColor = 0;
        public static final int SbisTextCounter_SbisTextCounter_dividerColor = 1;
        public static final int SbisTextCounter_SbisTextCounter_formatter = 2;
        public static final int SbisTextCounter_SbisTextCounter_textSize = 3;
        public static final int SbisTextCounter_SbisTextCounter_unaccentedTextColor = 4;

        private styleable() {}
    }
}
