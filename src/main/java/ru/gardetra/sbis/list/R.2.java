package ru.gardetra.sbis.list;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int SbisList_isHorizontal = 2130968901;

    public static final int list_content_background = 2130970596;

    public static final int list_content_dark_background = 2130970597;

    public static final int list_item_background_color_states = 2130970598;

    public static final int list_theme = 2130970599;

    private attr() {
    }
  }

  public static final class color {
    public static final int list_background_color_states = 2131100121;

    public static final int list_selection_mask = 2131100126;

    private color() {
    }
  }

  public static final class dimen {
    public static final int list_divider_space_size = 2131166908;

    public static final int list_item_level_padding = 2131166911;

    public static final int list_item_side_padding = 2131166914;

    public static final int list_selection_mark_width = 2131166917;

    private dimen() {
    }
  }

  public static final class id {
    public static final int calendar_progress_bar = 2131362969;

    public static final int detail_container = 2131363923;

    public static final int detail_container_logo = 2131363924;

    public static final int detail_container_toolbar = 2131363925;

    public static final int detail_container_toolbar_divider = 2131363926;

    public static final int list_master_detail_divider = 2131364994;

    public static final int list_sbisList = 2131364996;

    public static final int list_screen = 2131364997;

    public static final int list_with_progress_and_stub = 2131365002;

    public static final int master_container = 2131365081;

    public static final int status_refresh_layout = 2131366804;

    private id() {
    }
  }

  public static final class layout {
    public static final int list_item = 2131559303;

    public static final int list_item_bottom_stub = 2131559304;

    public static final int list_master_detail_fragment = 2131559306;

    public static final int list_refreshable_list_screen = 2131559307;

    public static final int list_screen = 2131559308;

    public static final int list_with_progress_and_stub = 2131559309;

    private layout() {
    }
  }

  public static final class style {
    public static final int List = 2132017922;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] SbisList = {
       2130968901
    };

    public static final int SbisList_SbisList_isHorizontal = 0;

    private styleable() {
    }
  }
}
