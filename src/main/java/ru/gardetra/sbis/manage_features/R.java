package ru.gardetra.sbis.manage_features;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int manage_features_group_height = 2131166921;

    public static final int manage_features_group_margin = 2131166922;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int manage_features_edit_text_bg = 2131231419;

    private drawable() {
    }
  }

  public static final class id {
    public static final int accountTitle = 2131361855;

    public static final int accountValue = 2131361856;

    public static final int idTitle = 2131364904;

    public static final int idValue = 2131364905;

    public static final int stateTitle = 2131366791;

    public static final int stateValue = 2131366792;

    public static final int toolbar = 2131367218;

    public static final int userTitle = 2131367318;

    public static final int userValue = 2131367319;

    public static final int valueTitle = 2131367328;

    public static final int valueValue = 2131367329;

    private id() {
    }
  }

  public static final class layout {
    public static final int manage_features_fragment = 2131559326;

    private layout() {
    }
  }

  public static final class string {
    public static final int manage_features_account = 2131954950;

    public static final int manage_features_feature_id = 2131954951;

    public static final int manage_features_state = 2131954952;

    public static final int manage_features_state_disabled = 2131954953;

    public static final int manage_features_state_enabled = 2131954954;

    public static final int manage_features_title = 2131954955;

    public static final int manage_features_user = 2131954956;

    public static final int manage_features_value = 2131954957;

    private string() {
    }
  }

  public static final class style {
    public static final int ManageFeaturesGroupTitle = 2132017935;

    public static final int ManageFeaturesGroupValue = 2132017936;

    public static final int ManageFeaturesToolbarIcons = 2132017937;

    private style() {
    }
  }
}
