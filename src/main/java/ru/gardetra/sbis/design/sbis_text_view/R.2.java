package ru.gardetra.sbis.design.sbis_text_view;

public final class R {

    public static final class attr {
        public static final int sbisTextViewTheme = 2130971212;
        public static final int SbisTextView_autoSizeMaxTextSize = 2130968948;
        public static final int SbisTextView_autoSizeMinTextSize = 2130968949;
        public static final int SbisTextView_autoSizeStepGranularity = 2130968950;
        public static final int SbisTextView_autoSizeTextType = 2130968951;
        public static final int SbisTextView_maxTextSize = 2130968952;
        public static final int SbisTextView_minTextSize = 2130968953;

        private attr() {
        }
    }

    public static final class id {
        public static final int none = 2131365990;
        public static final int uniform = 2131367313;

        private id() {
        }
    }

    public static final class string {
        public static final int design_sbis_text_view_test_text = 2131954184;

        private string() {
        }
    }

    public static final class style {
        public static final int SbisTextViewPrecompile = 2132018510;
        public static final int SbisTextViewPrecompile_MultiLine = 2132018511;
        public static final int SbisTextViewPrecompile_SingleLine = 2132018512;
        public static final int SbisTextViewTestAppTheme = 2132018513;
        public static final int SbisTextViewTestStyle = 2132018514;
        public static final int SbisTextViewTestStyle_AllAttrs = 2132018515;
        public static final int SbisTextViewTestStyle_SingleLine = 2132018516;
        public static final int SbisTextViewTestStyle_SingleLine_WithEllipsize = 2132018517;
        public static final int SbisTextViewTestStyle_SingleLine_WithMaxMinLines = 2132018518;
        public static final int SbisTextViewTestStyle_StyleConstructor = 2132018519;
        public static final int SbisTextViewTestStyle_TextAppearance = 2132018520;
        public static final int SbisTextViewTestStyle_WithAppearance = 2132018521;
        public static final int SbisTextViewTestStyle_WithAppearance_WithTextColor = 2132018522;
        public static final int SbisTextViewTestStyle_WithAppearance_WithTextSize = 2132018523;
        public static final int SbisTextViewTestStyle_WithLines = 2132018524;
        public static final int SbisTextViewTestTheme = 2132018525;

        private style() {
        }
    }

    public static final class styleable {
        public static final int SbisTextView_android_breakStrategy = 24;
        public static final int SbisTextView_android_ellipsize = 6;
        public static final int SbisTextView_android_enabled = 0;
        public static final int SbisTextView_android_fadingEdgeLength = 8;
        public static final int SbisTextView_android_fontFamily = 22;
        public static final int SbisTextView_android_gravity = 7;
        public static final int SbisTextView_android_hyphenationFrequency = 25;
        public static final int SbisTextView_android_includeFontPadding = 18;
        public static final int SbisTextView_android_lines = 15;
        public static final int SbisTextView_android_maxHeight = 10;
        public static final int SbisTextView_android_maxLength = 19;
        public static final int SbisTextView_android_maxLines = 14;
        public static final int SbisTextView_android_maxWidth = 9;
        public static final int SbisTextView_android_minHeight = 12;
        public static final int SbisTextView_android_minLines = 16;
        public static final int SbisTextView_android_minWidth = 11;
        public static final int SbisTextView_android_requiresFadingEdge = 21;
        public static final int SbisTextView_android_singleLine = 17;
        public static final int SbisTextView_android_text = 13;
        public static final int SbisTextView_android_textAlignment = 23;
        public static final int SbisTextView_android_textAllCaps = 20;
        public static final int SbisTextView_android_textAppearance = 1;
        public static final int SbisTextView_android_textColor = 4;
        public static final int SbisTextView_android_textColorLink = 5;
        public static final int SbisTextView_android_textSize = 2;
        public static final int SbisTextView_android_textStyle = 3;
        public static final int SbisTextView_SbisTextView_autoSizeMaxTextSize = 26;
        public static final int SbisTextView_SbisTextView_autoSizeMinTextSize = 27;
        public static final int SbisTextView_SbisTextView_autoSizeStepGranularity = 28;
        public static final int SbisTextView_SbisTextView_autoSizeTextType = 29;
        public static final int SbisTextView_SbisTextView_maxTextSize = 30;
        public static final int SbisTextView_SbisTextView_minTextSize = 31;
        public static final int[] SbisTextView = {16842766, 16842804, 16842901, 16842903, 16842904, 16842907, 16842923, 16842927, 16842976, 16843039, 16843040, 16843071, 16843072, 16843087, 16843091, 16843092, 16843094, 16843101, 16843103, 16843104, 16843660, 16843685, 16843692, 16843697, 16843997, 16843998, R.attr.SbisTextView_autoSizeMaxTextSize, R.attr.SbisTextView_autoSizeMinTextSize, R.attr.SbisTextView_autoSizeStepGranularity, R.attr.SbisTextView_autoSizeTextType, R.attr.SbisTextView_maxTextSize, R.attr.SbisTextView_minTextSize};

        private styleable() {
        }
    }

    private R() {
    }
}
