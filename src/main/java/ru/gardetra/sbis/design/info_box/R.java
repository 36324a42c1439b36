package ru.gardetra.sbis.design.info_box;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int design_info_box_container_right_margin_with_cross=2131166827;
    public static int design_info_box_text_additional_padding=2131166828;
    private dimen() {
    }
  }

  public static final class id {
    public static int design_info_box_text_cross_view=2131364468;
    public static int design_info_box_text_root_layout=2131364469;
    public static int design_info_box_text_text_view=2131364470;
    private id() {
    }
  }
}
