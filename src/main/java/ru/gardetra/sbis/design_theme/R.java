package ru.gardetra.sbis.design_theme;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int activeBackgroundColor=2131099677;

        public static int applicationBackground=2131099682;

        public static int backgroundColor=2131099701;

        public static int borderColor=2131099728;

        public static int brandActiveColor=2131099731;

        public static int brandColor=2131099732;

        public static int brandTextColor=2131099733;

        public static int contrastBackgroundColor=2131099852;

        public static int contrastIconColor=2131099853;

        public static int contrastTextColor=2131099854;

        public static int dangerActiveBackgroundColor=2131099857;

        public static int dangerActiveColor=2131099858;

        public static int dangerActiveSameBackgroundColor=2131099859;

        public static int dangerBackgroundColor=2131099860;

        public static int dangerBorderColor=2131099861;

        public static int dangerColor=2131099862;

        public static int dangerIconColor=2131099863;

        public static int dangerSameBackgroundColor=2131099864;

        public static int dangerTextColor=2131099865;

        public static int defaultTextColorHeading=2131099868;

        public static int iconColor=2131099982;

        public static int infoActiveBackgroundColor=2131099984;

        public static int infoActiveColor=2131099985;

        public static int infoActiveSameBackgroundColor=2131099986;

        public static int infoBackgroundColor=2131099987;

        public static int infoBorderColor=2131099988;

        public static int infoColor=2131099989;

        public static int infoIconColor=2131099990;

        public static int infoSameBackgroundColor=2131099991;

        public static int infoTextColor=2131099992;

        public static int isBackgroundColorDark=2131100002;

        public static int itemSelectedColor=2131100003;

        public static int labelContrastTextColor=2131100013;

        public static int labelIconColor=2131100014;

        public static int labelTextColor=2131100015;

        public static int linkIconColor=2131100019;

        public static int linkTextColor=2131100020;

        public static int markerColor=2131100476;

        public static int navigationActiveBackgroundColor=2131100714;

        public static int navigationActiveIconColor=2131100715;

        public static int navigationActiveTextColor=2131100716;

        public static int navigationBackgroundColor=2131100717;

        public static int navigationCounterSeparatorColor=2131100718;

        public static int navigationIconColor=2131100719;

        public static int navigationLogo=2131100720;

        public static int navigationLogoFill=2131100721;

        public static int navigationMarkerColor=2131100722;

        public static int navigationMenuFill=2131100723;

        public static int navigationPrimaryBackgroundColor=2131100724;

        public static int navigationPrimaryTextColor=2131100725;

        public static int navigationTextColor=2131100726;

        public static int navigationUnaccentedBackgroundColor=2131100727;

        public static int navigationUnaccentedIconColor=2131100728;

        public static int navigationUnaccentedTextColor=2131100729;

        public static int paleActiveColor=2131100743;

        public static int paleBorderColor=2131100744;

        public static int paleColor=2131100745;

        public static int paletteColor10_1=2131100746;

        public static int paletteColor10_2=2131100747;

        public static int paletteColor10_3=2131100748;

        public static int paletteColor10_4=2131100749;

        public static int paletteColor10_5=2131100750;

        public static int paletteColor11_1=2131100751;

        public static int paletteColor11_2=2131100752;

        public static int paletteColor11_3=2131100753;

        public static int paletteColor11_4=2131100754;

        public static int paletteColor11_5=2131100755;

        public static int paletteColor12_1=2131100756;

        public static int paletteColor12_2=2131100757;

        public static int paletteColor12_3=2131100758;

        public static int paletteColor12_4=2131100759;

        public static int paletteColor12_5=2131100760;

        public static int paletteColor13_1=2131100761;

        public static int paletteColor13_2=2131100762;

        public static int paletteColor13_3=2131100763;

        public static int paletteColor13_4=2131100764;

        public static int paletteColor13_5=2131100765;

        public static int paletteColor1_1=2131100766;

        public static int paletteColor1_2=2131100767;

        public static int paletteColor1_3=2131100768;

        public static int paletteColor1_4=2131100769;

        public static int paletteColor1_5=2131100770;

        public static int paletteColor2_1=2131100771;

        public static int paletteColor2_2=2131100772;

        public static int paletteColor2_3=2131100773;

        public static int paletteColor2_4=2131100774;

        public static int paletteColor2_5=2131100775;

        public static int paletteColor3_1=2131100776;

        public static int paletteColor3_2=2131100777;

        public static int paletteColor3_3=2131100778;

        public static int paletteColor3_4=2131100779;

        public static int paletteColor3_5=2131100780;

        public static int paletteColor4_1=2131100781;

        public static int paletteColor4_2=2131100782;

        public static int paletteColor4_3=2131100783;

        public static int paletteColor4_4=2131100784;

        public static int paletteColor4_5=2131100785;

        public static int paletteColor5_1=2131100786;

        public static int paletteColor5_2=2131100787;

        public static int paletteColor5_3=2131100788;

        public static int paletteColor5_4=2131100789;

        public static int paletteColor5_5=2131100790;

        public static int paletteColor6_1=2131100791;

        public static int paletteColor6_2=2131100792;

        public static int paletteColor6_3=2131100793;

        public static int paletteColor6_4=2131100794;

        public static int paletteColor6_5=2131100795;

        public static int paletteColor7_1=2131100796;

        public static int paletteColor7_2=2131100797;

        public static int paletteColor7_3=2131100798;

        public static int paletteColor7_4=2131100799;

        public static int paletteColor7_5=2131100800;

        public static int paletteColor8_1=2131100801;

        public static int paletteColor8_2=2131100802;

        public static int paletteColor8_3=2131100803;

        public static int paletteColor8_4=2131100804;

        public static int paletteColor8_5=2131100805;

        public static int paletteColor9_1=2131100806;

        public static int paletteColor9_2=2131100807;

        public static int paletteColor9_3=2131100808;

        public static int paletteColor9_4=2131100809;

        public static int paletteColor9_5=2131100810;

        public static int placeholderColorInputText=2131100996;

        public static int placeholderTextColorList=2131100997;

        public static int primaryActiveBackgroundColor=2131101004;

        public static int primaryActiveColor=2131101005;

        public static int primaryActiveSameBackgroundColor=2131101006;

        public static int primaryBackgroundColor=2131101007;

        public static int primaryBorderColor=2131101008;

        public static int primaryColor=2131101009;

        public static int primaryIconColor=2131101010;

        public static int primarySameBackgroundColor=2131101011;

        public static int primaryTextColor=2131101012;

        public static int readonlyBackgroundColor=2131101025;

        public static int readonlyBorderColor=2131101026;

        public static int readonlyIconColor=2131101027;

        public static int readonlyTextColor=2131101028;

        public static int secondaryActiveBackgroundColor=2131101068;

        public static int secondaryActiveColor=2131101069;

        public static int secondaryActiveSameBackgroundColor=2131101070;

        public static int secondaryBackgroundColor=2131101071;

        public static int secondaryBorderColor=2131101072;

        public static int secondaryColor=2131101073;

        public static int secondaryIconColor=2131101074;

        public static int secondarySameBackgroundColor=2131101075;

        public static int secondaryTextColor=2131101076;

        public static int separatorColor=2131101086;

        public static int successActiveBackgroundColor=2131101102;

        public static int successActiveColor=2131101103;

        public static int successActiveSameBackgroundColor=2131101104;

        public static int successBackgroundColor=2131101105;

        public static int successBorderColor=2131101106;

        public static int successColor=2131101107;

        public static int successIconColor=2131101108;

        public static int successSameBackgroundColor=2131101109;

        public static int successTextColor=2131101110;

        public static int textBackgroundColorDecoratorHighlight=2131101127;

        public static int textColor=2131101128;

        public static int unaccentedActiveBackgroundColor=2131101174;

        public static int unaccentedActiveContrastBackgroundColor=2131101175;

        public static int unaccentedAdaptiveBackgroundColor=2131101176;

        public static int unaccentedBackgroundColor=2131101177;

        public static int unaccentedBorderColor=2131101178;

        public static int unaccentedContrastBackgroundColor=2131101179;

        public static int unaccentedIconColor=2131101180;

        public static int unaccentedSeparatorColor=2131101181;

        public static int unaccentedTextColor=2131101182;

        public static int warningActiveBackgroundColor=2131101195;

        public static int warningActiveColor=2131101196;

        public static int warningActiveSameBackgroundColor=2131101197;

        public static int warningBackgroundColor=2131101198;

        public static int warningBorderColor=2131101199;

        public static int warningColor=2131101200;

        public static int warningIconColor=2131101201;

        public static int warningSameBackgroundColor=2131101202;

        public static int warningTextColor=2131101203;
    }

    public static final class style {
        private style() {}

        public static int AppGlobalTheme=2132082725;

        public static int DynamicColors=2132083525;

        public static int FontSizeDefaultTheme=2132083693;

        public static int FontSizeFeatureTheme=2132083694;

        public static int NavigationTheme=2132083879;

        public static int TempBlackBlueTheme=2132084637;

        public static int TempDefaultDarkTheme=2132084638;

        public static int TempDefaultLightContrastTheme=2132084639;

        public static int TempDefaultLightNavigationLight=2132084640;

        public static int TempDefaultLightTheme=2132084641;

        public static int TempDefaultPinkTheme=2132084642;

        public static int TempDefaultUbrrTheme=2132084643;

        public static int TempDefaultСolaTheme=2132084644;

        public static int TempFeatureBlackBlueTheme=2132084645;

        public static int TempFeatureDefaultDarkTheme=2132084646;

        public static int TempFeatureDefaultLightContrastTheme=2132084647;

        public static int TempFeatureDefaultLightNavigationLight=2132084648;

        public static int TempFeatureDefaultLightTheme=2132084649;

        public static int TempFeatureDefaultPinkTheme=2132084650;

        public static int TempFeatureDefaultUbrrTheme=2132084651;

        public static int TempFeatureDefaultСolaTheme=2132084652;

        public static int TempFeatureGreenTheme=2132084653;

        public static int TempFeatureLargeDarkTheme=2132084654;

        public static int TempFeatureLargeLightTheme=2132084655;

        public static int TempGreenTheme=2132084656;

        public static int TempLargeDarkTheme=2132084657;

        public static int TempLargeLightTheme=2132084658;
    }
}
