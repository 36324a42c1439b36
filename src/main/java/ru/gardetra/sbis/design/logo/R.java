package ru.gardetra.sbis.design.logo;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int SbisLogo_style = 0x7f0401a7;
        public static int sbisLogoAppNameColor = 0x7f040bef;
        public static int sbisLogoAppNameFont = 0x7f040bf0;
        public static int sbisLogoBrandNameColor = 0x7f040bf1;
        public static int sbisLogoBrandNameFont = 0x7f040bf2;
        public static int sbisLogoIconColor = 0x7f040bf3;
        public static int sbisLogoNavigationStyle = 0x7f040bf4;
        public static int sbisLogoPageStyle = 0x7f040bf5;
        public static int sbisLogoSingleNameColor = 0x7f040bf6;
        public static int sbisLogoSingleNameFont = 0x7f040bf7;
        public static int sbisLogoTerminalReversedStyle = 0x7f040bf8;
        public static int sbisLogoTerminalStyle = 0x7f040bf9;
    }

    public static final class dimen {

        private dimen() {}

        public static int sbis_logo_view_default_icon_text_offset = 0x7f070ca3;
    }

    public static final class id {

        private id() {}

        public static int navigation = 0x7f0a1418;
        public static int page = 0x7f0a1598;
        public static int terminal = 0x7f0a1992;
        public static int terminal_reversed = 0x7f0a1993;
    }

    public static final class string {

        private string() {}

        public static int design_logo_sbis = 0x7f140ae5;
        public static int design_logo_sbis_translatable = 0x7f140ae6;
    }

    public static final class style {

        private style() {}

        public static int SbisLogoDefaultFontTheme = 0x7f150624;
        public static int SbisLogoNavigationDefaultTheme = 0x7f150625;
        public static int SbisLogoPageDefaultTheme = 0x7f150626;
        public static int SbisLogoTerminalDefaultTheme = 0x7f150627;
        public static int SbisLogoTerminalReversedDefaultTheme = 0x7f150628;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] SbisLogo = { 0x7f0401a7 };
        public static int SbisLogo_SbisLogo_style = 0;
    }
}
