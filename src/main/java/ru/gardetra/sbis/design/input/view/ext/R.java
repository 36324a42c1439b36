package ru.gardetra.sbis.design.input.view.ext;

public final class R {
  private R() {
  }

  public static final class id {
    public static int design_input_view_ext_date_input_view=2131364471;
    public static int design_input_view_ext_date_range_input_view=2131364472;
    private id() {
    }
  }
}
