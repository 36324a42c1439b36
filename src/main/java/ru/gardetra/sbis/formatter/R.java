package ru.gardetra.sbis.formatter;

public final class R {
  private R() {}

  public static final class plurals {
    public static int currency_plural_KZ=2131886120;

    public static int currency_plural_RU=2131886121;

    public static int currency_plural_US=2131886122;

    public static int currency_plural_UZ=2131886123;

    public static int subunit_plural_KZ=2131886228;

    public static int subunit_plural_RU=2131886229;

    public static int subunit_plural_US=2131886230;

    public static int subunit_plural_UZ=2131886231;

    private plurals() {
    }
  }

  public static final class string {
    public static int sbis_formatter_money_suffix_billion=2132023090;

    public static int sbis_formatter_money_suffix_k=2132023091;

    public static int sbis_formatter_money_suffix_million=2132023092;

    public static int sbis_formatter_money_suffix_none=2132023093;

    public static int sbis_formatter_money_suffix_quadrillion=2132023094;

    public static int sbis_formatter_money_suffix_thousand=2132023095;

    public static int sbis_formatter_money_suffix_trillion=2132023096;

    public static int short_currency_KZ=2132023296;

    public static int short_currency_RU=2132023297;

    public static int short_currency_US=2132023298;

    public static int short_currency_UZ=2132023299;

    public static int short_subunit_KZ=2132023300;

    public static int short_subunit_RU=2132023301;

    public static int short_subunit_US=2132023302;

    public static int short_subunit_UZ=2132023303;

    public static int super_short_currency_KZ=2132023433;

    public static int super_short_currency_RU=2132023434;

    public static int super_short_currency_US=2132023435;

    public static int super_short_currency_UZ=2132023436;

    public static int super_short_subunit_KZ=2132023437;

    public static int super_short_subunit_RU=2132023438;

    public static int super_short_subunit_US=2132023439;

    public static int super_short_subunit_UZ=2132023440;

    public static int symbol_KZ=2132023445;

    public static int symbol_RU=2132023446;

    public static int symbol_US=2132023447;

    public static int symbol_UZ=2132023448;

    private string() {
    }
  }
}
