package ru.gardetra.sbis.status;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int status_edit_icons = 2130903082;

    private array() {
    }
  }

  public static final class attr {
    public static final int changeStatusTheme = 2130969506;

    private attr() {
    }
  }

  public static final class color {
    public static final int status_item_icon_color = 2131100573;

    private color() {
    }
  }

  public static final class dimen {
    public static final int status_edit_icon_list_item_space = 2131167727;

    public static final int status_list_item_icon_size = 2131167729;

    public static final int status_list_item_icon_size_small = 2131167730;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int status_icon_container_background = 2131231660;

    private drawable() {
    }
  }

  public static final class id {
    public static final int container_root = 2131363691;

    public static final int dialog_edit_status_content = 2131363935;

    public static final int dialog_edit_status_title = 2131363936;

    public static final int edit_status_accept = 2131364267;

    public static final int edit_status_close = 2131364268;

    public static final int icon_list = 2131364899;

    public static final int icon_view = 2131364902;

    public static final int status_content_layout = 2131366797;

    public static final int status_create = 2131366798;

    public static final int status_current = 2131366799;

    public static final int status_edit_user_status = 2131366800;

    public static final int status_icon = 2131366801;

    public static final int status_list = 2131366802;

    public static final int status_list_information = 2131366803;

    public static final int status_refresh_layout = 2131366804;

    public static final int status_remove_user_status = 2131366805;

    public static final int status_reveal_layout = 2131366806;

    public static final int status_sbis_toolbar = 2131366807;

    public static final int status_title = 2131366808;

    public static final int status_title_edit_text = 2131366809;

    public static final int status_title_layout = 2131366810;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_edit_icon_list_span_count = 2131427455;

    private integer() {
    }
  }

  public static final class layout {
    public static final int status_dialog_fragment_edit_status = 2131560014;

    public static final int status_fragment_status_list = 2131560015;

    public static final int status_item_icon = 2131560016;

    public static final int status_item_separator = 2131560017;

    public static final int status_item_status = 2131560018;

    public static final int status_item_status_create = 2131560019;

    public static final int status_item_status_folder = 2131560020;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_change_status_prohibited = 2131956362;

    public static final int status_create_title = 2131956363;

    public static final int status_delete_button = 2131956364;

    public static final int status_delete_dialog_message = 2131956365;

    public static final int status_edit_accept_text = 2131956366;

    public static final int status_edit_cancel_text = 2131956367;

    public static final int status_edit_status_error = 2131956368;

    public static final int status_edit_status_title_hint = 2131956369;

    public static final int status_edit_title = 2131956370;

    public static final int status_list_empty_message = 2131956371;

    public static final int status_list_item_create = 2131956372;

    public static final int status_list_load_error = 2131956373;

    public static final int status_screen_title = 2131956374;

    public static final int status_set_current_unknown_error = 2131956375;

    public static final int status_set_network_error = 2131956376;

    private string() {
    }
  }

  public static final class style {
    public static final int BaseStatusListItemIcon = 2132017532;

    public static final int StatusListItemIcon = 2132018741;

    public static final int StatusListItemIconCurrent = 2132018742;

    public static final int StatusListItemParent = 2132018743;

    public static final int StatusListItemSwipeParent = 2132018744;

    public static final int StatusListItemTitle = 2132018745;

    private style() {
    }
  }
}
