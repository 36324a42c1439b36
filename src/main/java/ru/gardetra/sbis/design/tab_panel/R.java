package ru.gardetra.sbis.design.tab_panel;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int TabPanelView_itemTitleMaxWidth = 0x7f040299;

    public static int tabPanelTheme = 0x7f040d3e;
  }

  public static final class color {
    private color() {}

    public static int tab_panel_icon_color = 0x7f0605c5;
  }

  public static final class dimen {
    private dimen() {}

    public static int design_tab_panel_height = 0x7f07073d;

    public static int design_tab_panel_item_size = 0x7f07073e;
  }

  public static final class drawable {
    private drawable() {}

    public static int tab_panel_icon_circle = 0x7f080413;

    public static int tab_panel_shadow = 0x7f080414;
  }

  public static final class id {
    private id() {}

    public static int design_tab_panel_container_view_id = 0x7f0a0b2d;

    public static int design_tab_panel_item_view_id = 0x7f0a0b2e;

    public static int design_tab_panel_view_id = 0x7f0a0b2f;
  }

  public static final class style {
    private style() {}

    public static int TabPanelDefaultTheme = 0x7f150798;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] TabPanelView = { 0x7f040299 };

    public static int TabPanelView_TabPanelView_itemTitleMaxWidth = 0;
  }
}
