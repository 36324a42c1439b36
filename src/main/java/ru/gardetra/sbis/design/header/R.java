package ru.gardetra.sbis.design.header;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int SbisHeaderTitle_buttonOffset = 2130968960;

    public static int SbisHeaderTitle_height = 2130968961;

    public static int SbisHeaderTitle_theme = 2130968962;

    public static int sbisHeaderViewTheme = 2130971626;
  }

  public static final class drawable {
    private drawable() {}

    public static int header_toolbar_tab_indicator_selector = 2131231329;

    public static int header_toolbar_tab_title_selector = 2131231330;
  }

  public static final class id {
    private id() {}

    public static int close_button = 2131363622;

    public static int confirm_button_container = 2131364062;

    public static int confirm_icon_button = 2131364063;

    public static int confirm_text_button = 2131364064;

    public static int header_content_container = 2131365865;

    public static int header_tabs = 2131365870;

    public static int header_title = 2131365871;

    public static int left_custom_content_container = 2131366080;

    public static int right_custom_content_container = 2131367661;

    public static int view_divider = 2131368827;
  }

  public static final class layout {
    private layout() {}

    public static int header_view = 2131559369;
  }

  public static final class style {
    private style() {}

    public static int ContainerHeaderIndicator = 2132083340;

    public static int ContainerHeaderTabStile = 2132083341;

    public static int HeaderTabLayoutStyle = 2132083703;

    public static int HeaderTitle = 2132083705;

    public static int SbisHeader = 2132084240;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] SbisHeader = new int[] {
      2130968960, 2130968961, 2130968962
    };

    public static int SbisHeader_SbisHeaderTitle_buttonOffset = 0;

    public static int SbisHeader_SbisHeaderTitle_height = 1;

    public static int SbisHeader_SbisHeaderTitle_theme = 2;
  }
}
