package ru.gardetra.sbis.design.application_redirection;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int design_application_redirection_icon_corner_radius = 2131166761;

    private dimen() {
    }
  }

  public static final class id {
    public static int design_application_redirection_accept_button_skeleton = 2131364341;

    public static int design_application_redirection_accept_button_view = 2131364342;

    public static int design_application_redirection_app_description_skeleton = 2131364343;

    public static int design_application_redirection_app_description_view = 2131364344;

    public static int design_application_redirection_app_icon_skeleton = 2131364345;

    public static int design_application_redirection_app_icon_view = 2131364346;

    public static int design_application_redirection_app_name_skeleton = 2131364347;

    public static int design_application_redirection_app_name_view = 2131364348;

    public static int design_application_redirection_host_view_id = 2131364349;

    public static int design_application_redirection_list_item_icon_view_id = 2131364350;

    public static int design_application_redirection_list_item_skeleton_icon_view_id = 2131364351;

    public static int design_application_redirection_list_item_skeleton_title_view_id = 2131364352;

    public static int design_application_redirection_list_item_title_view_id = 2131364353;

    public static int design_application_redirection_list_item_view_id = 2131364354;

    public static int design_application_redirection_list_recycler_id = 2131364355;

    public static int design_application_redirection_list_title_view_id = 2131364356;

    public static int design_application_redirection_list_view_id = 2131364357;

    public static int design_application_redirection_list_view_tag = 2131364358;

    public static int design_application_redirection_root_view_id = 2131364359;

    public static int design_application_redirection_root_view_tag = 2131364360;

    public static int design_application_redirection_skeleton_title_view_1_guideline = 2131364361;

    public static int design_application_redirection_skeleton_title_view_3_guideline = 2131364362;

    public static int design_application_redirection_title_skeleton_1 = 2131364363;

    public static int design_application_redirection_title_skeleton_2 = 2131364364;

    public static int design_application_redirection_title_skeleton_3 = 2131364365;

    public static int design_application_redirection_title_view = 2131364366;

    private id() {
    }
  }

  public static final class string {
    public static int design_application_redirection_button_open = 2132019853;

    public static int design_application_redirection_choose_market = 2132019854;

    public static int design_application_redirection_default_title_description = 2132019855;

    public static int design_application_redirection_error_default_message = 2132019856;

    public static int design_application_redirection_error_internet_connection_message = 2132019857;

    public static int design_application_redirection_error_open_market_message = 2132019858;

    public static int design_application_redirection_title_dash = 2132019859;

    private string() {
    }
  }

  public static final class style {
    public static int DesignApplicationRedirectionPanelStyle = 2132083400;

    private style() {
    }
  }
}
