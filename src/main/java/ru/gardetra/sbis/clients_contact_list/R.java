package ru.gardetra.sbis.clients_contact_list;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int clients_contact_list_contact_item = 2131558945;
    public static int clients_contact_list_fragment = 2131558946;
    public static int clients_contact_list_host_fragment = 2131558947;
    public static int clients_contact_list_representative_item = 2131558948;
    private layout() {
    }
  }

  public static final class id {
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
}
