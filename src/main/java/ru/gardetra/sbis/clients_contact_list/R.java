package ru.gardetra.sbis.clients_contact_list;

public final class R {
  private R() {
  }

  public static final class layout {
        public static int client_detail_contact_item = 2131558849;
        public static int client_detail_contacts_fragment = 2131558850;
        public static int client_detail_contacts_host_fragment = 2131558851;
        public static int client_detail_contacts_toolbar_custom = 2131558852;
    public static int clients_contact_list_contact_item = 2131558945;
    public static int clients_contact_list_fragment = 2131558946;
    public static int clients_contact_list_host_fragment = 2131558947;
    public static int clients_contact_list_representative_item = 2131558948;
    private layout() {
    }
  }

  public static final class id {
        public static int checkbox = 2131363207;
        public static int client_detail_contact_name = 2131363225;
        public static int client_detail_contact_position = 2131363226;
        public static int client_detail_contacts_app_bar = 2131363227;
        public static int client_detail_contacts_collapsing_toolbar_layout = 2131363228;
        public static int clients_contact_list_client_toolbar_title = 2131363246;
        public static int clients_contact_list_divider = 2131363247;
        public static int clients_contact_list_fragment_container_view = 2131363249;
        public static int clients_contact_list_toolbar_icon_done = 2131363251;
        public static int clients_contact_list_view_search_input = 2131363253;
    public static int clients_contact_list_button_plus = 2131363557;
    public static int clients_contact_list_checkbox = 2131363558;
    public static int clients_contact_list_contact_view = 2131363559;
    public static int clients_contact_list_contacts_view = 2131363560;
    public static int clients_contact_list_floating_panel = 2131363561;
    public static int clients_contact_list_fragment_container = 2131363562;
    public static int clients_contact_list_representative_description = 2131363563;
    public static int clients_contact_list_representative_fullname = 2131363564;
    public static int clients_contact_list_swipeable_layout = 2131363565;
    public static int clients_contact_list_toolbar = 2131363566;
    public static int clients_contact_list_view = 2131363567;
    private id() {
    }
  }

  public static final class string {
    public static int clients_contact_list_no_data_stub_details = 2132018936;
    public static int clients_contact_list_no_data_stub_title = 2132018937;
    private string() {
    }
  }

    public static final class drawable {
        public static int clients_contact_card_divider = 2131231024;
    }

    public static final class style {
        public static int GroupContactsStyle = 2132017890;
        public static int ListContactCommentDefaultStyle = 2132017923;
        public static int ListContactStyle = 2132017924;
        public static int ListContactValueDefaultStyle = 2132017925;
    }
}
