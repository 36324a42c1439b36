package ru.gardetra.sbis.clients_selection_region;

public final class R {
  private R() {
  }

  public static final class id {
    public static int body = 2131362717;

    private id() {
    }
  }

  public static final class style {
    public static int ClientsRegionItemThemeSingle = 2132083208;

    public static int ClientsRegionItemTitleStyle = 2132083209;

    public static int ClientsRegionListSelectorTheme = 2132083210;

    public static int ClientsRegionsHeader = 2132083211;

    public static int ClientsRegionsListTheme = 2132083212;

    public static int ClientsRegionsSearchInputTheme = 2132083213;

    private style() {
    }
  }
}
