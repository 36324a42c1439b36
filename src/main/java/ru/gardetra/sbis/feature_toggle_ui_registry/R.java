package ru.gardetra.sbis.feature_toggle_ui_registry;

public final class R {
  private R() {}

  public static final class id {
    public static int feature_toggle_ui_registry_features_list=2131365598;

    public static int feature_toggle_ui_registry_toolbar=2131365599;

    private id() {
    }
  }

  public static final class string {
    public static int feature_toggle_ui_registry_action_close=2132021456;

    public static int feature_toggle_ui_registry_cloud_feature_modification_aknowledgement=2132021457;

    public static int feature_toggle_ui_registry_cloud_section_title=2132021458;

    public static int feature_toggle_ui_registry_feature_description=2132021459;

    public static int feature_toggle_ui_registry_feature_expire_date=2132021460;

    public static int feature_toggle_ui_registry_feature_key=2132021461;

    public static int feature_toggle_ui_registry_feature_link=2132021462;

    public static int feature_toggle_ui_registry_feature_not_found=2132021463;

    public static int feature_toggle_ui_registry_feature_project=2132021464;

    public static int feature_toggle_ui_registry_feature_title=2132021465;

    public static int feature_toggle_ui_registry_feature_used_by_ui=2132021466;

    public static int feature_toggle_ui_registry_filter_all=2132021467;

    public static int feature_toggle_ui_registry_filter_cloud=2132021468;

    public static int feature_toggle_ui_registry_filter_local=2132021469;

    public static int feature_toggle_ui_registry_local_feature_info=2132021470;

    public static int feature_toggle_ui_registry_local_section_title=2132021471;

    public static int feature_toggle_ui_registry_search_placeholder=2132021472;

    public static int feature_toggle_ui_registry_settings=2132021473;

    public static int feature_toggle_ui_registry_title=2132021474;

    private string() {
    }
  }
}
