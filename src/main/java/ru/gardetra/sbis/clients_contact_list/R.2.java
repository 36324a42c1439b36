package ru.gardetra.sbis.clients_contact_list;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int clients_contact_card_divider = 2131231024;

    private drawable() {
    }
  }

  public static final class id {
    public static final int checkbox = 2131363207;

    public static final int client_detail_contact_name = 2131363225;

    public static final int client_detail_contact_position = 2131363226;

    public static final int client_detail_contacts_app_bar = 2131363227;

    public static final int client_detail_contacts_collapsing_toolbar_layout = 2131363228;

    public static final int clients_contact_list_button_plus = 2131363245;

    public static final int clients_contact_list_client_toolbar_title = 2131363246;

    public static final int clients_contact_list_divider = 2131363247;

    public static final int clients_contact_list_floating_panel = 2131363248;

    public static final int clients_contact_list_fragment_container_view = 2131363249;

    public static final int clients_contact_list_toolbar = 2131363250;

    public static final int clients_contact_list_toolbar_icon_done = 2131363251;

    public static final int clients_contact_list_view = 2131363252;

    public static final int clients_contact_list_view_search_input = 2131363253;

    private id() {
    }
  }

  public static final class layout {
    public static final int client_detail_contact_item = 2131558849;

    public static final int client_detail_contacts_fragment = 2131558850;

    public static final int client_detail_contacts_host_fragment = 2131558851;

    public static final int client_detail_contacts_toolbar_custom = 2131558852;

    private layout() {
    }
  }

  public static final class style {
    public static final int GroupContactsStyle = 2132017890;

    public static final int ListContactCommentDefaultStyle = 2132017923;

    public static final int ListContactStyle = 2132017924;

    public static final int ListContactValueDefaultStyle = 2132017925;

    private style() {
    }
  }
}
