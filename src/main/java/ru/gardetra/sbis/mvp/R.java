package ru.gardetra.sbis.mvp;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int mvp_multi_selection_list_padding_top = 2131168176;

    public static int mvp_multi_selection_list_swipe_refresh_top_to_search_panel = 2131168177;

    private dimen() {
    }
  }

  public static final class id {
    public static int multi_selection_root = 2131366646;

    public static int selected_items_panel = 2131367914;

    private id() {
    }
  }
}
