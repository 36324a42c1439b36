package ru.gardetra.sbis.design.moneyview;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int design_moneyview_currency_margin = 2131166341;

    /**
     * Горизонтальный отступ
     */
    public static final int design_moneyview_horizontal_padding = 2131166342;

    public static final int design_moneyview_rounded_corner_radius = 2131166343;

    /**
     * Вертикальный отступ
     */
    public static final int design_moneyview_vertical_padding = 2131166344;

    /**
     * Размер иконок виртуальных валют
     */
    public static final int design_moneyview_virtual_currency_icon_size = 2131166345;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int design_moneyview_background = 2131231145;

    private drawable() {
    }
  }

  public static final class id {
    public static final int design_moneyview_cost = 2131363894;

    private id() {
    }
  }

  public static final class integer {
    public static final int design_moneyview_currency_lines = 2131427377;

    private integer() {
    }
  }

  public static final class layout {
    public static final int design_moneyview = 2131558999;

    public static final int design_moneyview_image_currency = 2131559000;

    public static final int design_moneyview_text_currency = 2131559001;

    private layout() {
    }
  }

  public static final class string {
    public static final int design_moneyview_suffix_billion = 2131954038;

    public static final int design_moneyview_suffix_k = 2131954039;

    public static final int design_moneyview_suffix_million = 2131954040;

    public static final int design_moneyview_suffix_none = 2131954041;

    public static final int design_moneyview_suffix_quadrillion = 2131954042;

    public static final int design_moneyview_suffix_thousand = 2131954043;

    public static final int design_moneyview_suffix_trillion = 2131954044;

    private string() {
    }
  }
}
