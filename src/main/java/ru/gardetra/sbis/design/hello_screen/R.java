package ru.gardetra.sbis.design.hello_screen;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int design_hello_screen_date_title_letter_spacing = 2131166826;
  }

  public static final class drawable {
    private drawable() {}

    public static int design_hello_screen_hand_write = 2131231139;
  }

  public static final class id {
    private id() {}

    public static int design_hello_screen_background_view = 2131364457;

    public static int design_hello_screen_close_button_view = 2131364458;

    public static int design_hello_screen_close_view = 2131364459;

    public static int design_hello_screen_counter_view = 2131364460;

    public static int design_hello_screen_date_view = 2131364461;

    public static int design_hello_screen_person_view = 2131364462;

    public static int design_hello_screen_quote_text_view = 2131364463;

    public static int design_hello_screen_quote_view = 2131364464;

    public static int design_hello_screen_root_view = 2131364465;

    public static int design_hello_screen_view_binding = 2131364466;

    public static int design_hello_screen_widget_player = 2131364467;
  }

  public static final class string {
    private string() {}

    public static int design_hello_screen_settings_item_title = 2132019934;
  }
}
