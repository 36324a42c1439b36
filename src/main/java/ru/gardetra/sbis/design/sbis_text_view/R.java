package ru.gardetra.sbis.design.sbis_text_view;

public final class R {
  private R() {}

  public static final class attr {
    public static int SbisTextView_autoSizeMaxTextSize = 2130969094;

    public static int SbisTextView_autoSizeMinTextSize = 2130969095;

    public static int SbisTextView_autoSizeStepGranularity = 2130969096;

    public static int SbisTextView_autoSizeTextType = 2130969097;

    public static int SbisTextView_endIcon = 2130969098;

    public static int SbisTextView_endIconColor = 2130969099;

    public static int SbisTextView_endIconSize = 2130969100;

    public static int SbisTextView_highlightColor = 2130969101;

    public static int SbisTextView_highlightTextColor = 2130969102;

    public static int SbisTextView_maxTextSize = 2130969103;

    public static int SbisTextView_minTextSize = 2130969104;

    public static int SbisTextView_startIcon = 2130969105;

    public static int SbisTextView_startIconColor = 2130969106;

    public static int SbisTextView_startIconSize = 2130969107;

    public static int sbisTextViewTheme = 2130971669;

    private attr() {}
  }

  public static final class id {
    public static int none = 2131367100;

    public static int uniform = 2131368677;

    private id() {}
  }

  public static final class string {
    public static int design_sbis_text_view_test_text = 2132020630;

    private string() {}
  }

  public static final class style {
    public static int SbisTextViewPrecompile = 2132084316;

    public static int SbisTextViewPrecompile_MultiLine = 2132084317;

    public static int SbisTextViewPrecompile_SingleLine = 2132084318;

    public static int SbisTextViewTestAppTheme = 2132084319;

    public static int SbisTextViewTestStyle = 2132084320;

    public static int SbisTextViewTestStyle_AllAttrs = 2132084321;

    public static int SbisTextViewTestStyle_SingleLine = 2132084322;

    public static int SbisTextViewTestStyle_SingleLine_WithEllipsize = 2132084323;

    public static int SbisTextViewTestStyle_SingleLine_WithMaxMinLines = 2132084324;

    public static int SbisTextViewTestStyle_StyleConstructor = 2132084325;

    public static int SbisTextViewTestStyle_TextAppearance = 2132084326;

    public static int SbisTextViewTestStyle_WithAppearance = 2132084327;

    public static int SbisTextViewTestStyle_WithAppearance_WithTextColor = 2132084328;

    public static int SbisTextViewTestStyle_WithAppearance_WithTextSize = 2132084329;

    public static int SbisTextViewTestStyle_WithEndIcon = 2132084330;

    public static int SbisTextViewTestStyle_WithLines = 2132084331;

    public static int SbisTextViewTestStyle_WithStartIcon = 2132084332;

    public static int SbisTextViewTestTheme = 2132084333;

    private style() {}
  }

  public static final class styleable {
    public static int[] SbisTextView = {
      16842766, 16842804, 16842901, 16842903,
      16842904, 16842907, 16842923, 16842927,
      16842976, 16843039, 16843040, 16843071,
      16843072, 16843087, 16843091, 16843092,
      16843094, 16843101, 16843103, 16843104,
      16843105, 16843106, 16843107, 16843108,
      16843117, 16843118, 16843121, 16843287,
      16843288, 16843660, 16843666, 16843667,
      16843685, 16843692, 16843697, 16843997,
      16843998, 2130969094, 2130969095, 2130969096,
      2130969097, 2130969098, 2130969099, 2130969100,
      2130969101, 2130969102, 2130969103, 2130969104,
      2130969105, 2130969106, 2130969107
    };

    public static int SbisTextView_SbisTextView_autoSizeMaxTextSize = 37;

    public static int SbisTextView_SbisTextView_autoSizeMinTextSize = 38;

    public static int SbisTextView_SbisTextView_autoSizeStepGranularity = 39;

    public static int SbisTextView_SbisTextView_autoSizeTextType = 40;

    public static int SbisTextView_SbisTextView_endIcon = 41;

    public static int SbisTextView_SbisTextView_endIconColor = 42;

    public static int SbisTextView_SbisTextView_endIconSize = 43;

    public static int SbisTextView_SbisTextView_highlightColor = 44;

    public static int SbisTextView_SbisTextView_highlightTextColor = 45;

    public static int SbisTextView_SbisTextView_maxTextSize = 46;

    public static int SbisTextView_SbisTextView_minTextSize = 47;

    public static int SbisTextView_SbisTextView_startIcon = 48;

    public static int SbisTextView_SbisTextView_startIconColor = 49;

    public static int SbisTextView_SbisTextView_startIconSize = 50;

    public static int SbisTextView_android_breakStrategy = 35;

    public static int SbisTextView_android_drawableBottom = 25;

    public static int SbisTextView_android_drawableEnd = 31;

    public static int SbisTextView_android_drawablePadding = 26;

    public static int SbisTextView_android_drawableStart = 30;

    public static int SbisTextView_android_drawableTop = 24;

    public static int SbisTextView_android_ellipsize = 6;

    public static int SbisTextView_android_enabled = 0;

    public static int SbisTextView_android_fadingEdgeLength = 8;

    public static int SbisTextView_android_fontFamily = 33;

    public static int SbisTextView_android_gravity = 7;

    public static int SbisTextView_android_hyphenationFrequency = 36;

    public static int SbisTextView_android_includeFontPadding = 18;

    public static int SbisTextView_android_lineSpacingExtra = 27;

    public static int SbisTextView_android_lineSpacingMultiplier = 28;

    public static int SbisTextView_android_lines = 15;

    public static int SbisTextView_android_maxHeight = 10;

    public static int SbisTextView_android_maxLength = 19;

    public static int SbisTextView_android_maxLines = 14;

    public static int SbisTextView_android_maxWidth = 9;

    public static int SbisTextView_android_minHeight = 12;

    public static int SbisTextView_android_minLines = 16;

    public static int SbisTextView_android_minWidth = 11;

    public static int SbisTextView_android_requiresFadingEdge = 32;

    public static int SbisTextView_android_shadowColor = 20;

    public static int SbisTextView_android_shadowDx = 21;

    public static int SbisTextView_android_shadowDy = 22;

    public static int SbisTextView_android_shadowRadius = 23;

    public static int SbisTextView_android_singleLine = 17;

    public static int SbisTextView_android_text = 13;

    public static int SbisTextView_android_textAlignment = 34;

    public static int SbisTextView_android_textAllCaps = 29;

    public static int SbisTextView_android_textAppearance = 1;

    public static int SbisTextView_android_textColor = 4;

    public static int SbisTextView_android_textColorLink = 5;

    public static int SbisTextView_android_textSize = 2;

    public static int SbisTextView_android_textStyle = 3;

    private styleable() {}
  }
}
