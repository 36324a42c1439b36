package ru.gardetra.sbis.consent;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int consent_fields = 2131558943;

    public static final int consent_fragment = 2131558944;

    public static final int consent_term_item_layout = 2131558945;

    private layout() {
    }
  }

  public static final class id {
    public static final int agree_button = 2131362015;

    public static final int arrow_icon = 2131362045;

    public static final int auth_consent_sbis_toolbar = 2131362194;

    public static final int auth_guideline_left = 2131362227;

    public static final int auth_guideline_right = 2131362228;

    public static final int consent_fields = 2131363682;

    public static final int disagree_button = 2131363944;

    public static final int disclaimer = 2131363945;

    public static final int divider_first = 2131363950;

    public static final int divider_fourth = 2131363951;

    public static final int divider_second = 2131363952;

    public static final int divider_third = 2131363953;

    public static final int first_term = 2131364651;

    public static final int second_term = 2131366555;

    public static final int third_term = 2131367199;

    private id() {
    }
  }
}
