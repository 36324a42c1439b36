package ru.gardetra.sbis.motivation_common;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int motivationTheme = 2130971195;

    private attr() {
    }
  }

  public static final class color {
    public static int achievements_color_main_reward_value = 2131099676;

    private color() {
    }
  }

  public static final class dimen {
    public static int motivation_viewpager_margin = 0x7f070e8a;
    public static int motivation_dimen_large_40dp = 2131167937;

    public static int motivation_dimen_minimal_1dp = 2131167938;

    public static int motivation_dimen_standard_mini_15dp = 2131167939;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int motivation_ic_place_circle_white = 2131231534;

    public static int motivation_rating_primary_participant_gradient = 2131231536;

    private drawable() {
    }
  }

  public static final class id {
    public static int motivation_ratings_participant_cell = 2131366571;

    public static int motivation_ratings_participant_cell_employee_view = 2131366572;

    public static int motivation_ratings_participant_cell_name = 2131366573;

    public static int motivation_ratings_participant_cell_position = 2131366574;

    public static int motivation_ratings_participant_cell_space_position = 2131366575;

    public static int motivation_ratings_participant_cell_value = 2131366576;

    private id() {
    }
  }

  public static final class layout {
    public static int motivation_ratings_cell_participant = 2131559568;

    private layout() {
    }
  }

  public static final class string {
    public static int motivation_closest_payment_button_cancel = 2132022042;

    public static int motivation_closest_payment_title = 2132022048;

    public static int motivation_early_advance_request_button_request_early = 2132022057;

    public static int motivation_early_advance_request_button_request_more = 2132022058;

    public static int motivation_early_advance_request_description = 2132022059;

    public static int motivation_unit_percentage = 2132022095;

    public static int motivation_widget_closest_payment_subtitle_in_bank = 2132022098;

    public static int motivation_widget_closest_payment_subtitle_no_planned = 2132022099;

    public static int motivation_widget_closest_payment_subtitle_on_registration = 2132022100;

    public static int motivation_widget_closest_payment_subtitle_planned = 2132022101;

    public static int motivation_widget_closest_payment_subtitle_ready_to_ship = 2132022102;

    public static int motivation_widget_closest_payment_title_no_planned = 2132022103;

    private string() {
    }
  }

  public static final class style {
    public static int MotivationThemeLight = 0x7f150b78;
    public static int MotivationDialogCommonLight = 2132083824;

    public static int MotivationUnitAppearance = 2132083833;

    public static int MotivationUnitAppearanceTransparent = 2132083834;

    private style() {
    }
  }
}
