package ru.gardetra.sbis.city_selector;

public final class R {
  private R() {
  }

  public static final class string {
    public static int city_selector_not_selected_city = 2132018879;

    private string() {
    }
  }

  public static final class style {
    public static int SelectionDefaultTheme_Cities = 2132084409;

    private style() {
    }
  }
}
