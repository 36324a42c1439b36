package ru.gardetra.sbis.clients_suggestion;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int clients_suggestion_container_bg = 2131231049;

    private drawable() {
    }
  }

  public static final class id {
    public static int clients_suggestion_close_button = 2131363607;

    public static int clients_suggestion_empty_space = 2131363608;

    public static int clients_suggestion_host_container = 2131363609;

    public static int clients_suggestion_list = 2131363610;

    public static int clients_suggestion_top_navigation = 2131363611;

    private id() {
    }
  }

  public static final class layout {
    public static int clients_suggestion_contractor_item = 2131558963;

    public static int clients_suggestion_contractors_list_fragment = 2131558964;

    public static int clients_suggestion_host_fragment = 2131558965;

    private layout() {
    }
  }

  public static final class style {
    public static int ClientsSuggestionList = 2132083214;

    public static int ClientsSuggestionListThemeOverlay = 2132083215;

    private style() {
    }
  }
}
