package ru.gardetra.sbis.client_contact_utils;

public final class R {
  private R() {
  }

  public static final class string {
    public static int client_contact_utils_change_title = 2132018881;

    public static int client_contact_utils_contact_is_of_unknown_type = 2132018882;

    public static int client_contact_utils_copy_title = 2132018883;

    public static int client_contact_utils_invalid_link = 2132018884;

    public static int client_contact_utils_link_copied = 2132018885;

    public static int client_contact_utils_messenger_app_not_found = 2132018886;

    public static int client_contact_utils_no_email_client = 2132018887;

    public static int client_contact_utils_social_media_app_not_found = 2132018888;

    public static int clients_contact_utils_cancel = 2132018938;

    public static int clients_contact_utils_comment = 2132018939;

    public static int clients_contact_utils_save = 2132018940;

    public static int clients_contact_utils_value = 2132018941;

    private string() {
    }
  }

  public static final class id {
    public static int client_details_contact_view = 2131363475;

    public static int client_details_creating_field_icon = 2131363477;

    public static int client_details_creating_field_title = 2131363478;

    public static int clients_details_vertical_separator = 2131363568;

    public static int clients_views_contact_accept = 2131363612;

    public static int clients_views_contact_cancel_button = 2131363613;

    public static int clients_views_contact_comment = 2131363614;

    public static int clients_views_contact_icon = 2131363615;

    public static int clients_views_contact_text = 2131363616;

    public static int clients_views_contact_value = 2131363617;

    public static int clients_views_title = 2131363618;

    private id() {
    }
  }

  public static final class layout {
    public static int clients_contacts_utils_contact_item = 2131558949;

    public static int clients_contacts_utils_create_contact_dialog_content = 2131558950;

    public static int clients_contacts_utils_creating_field_item = 2131558951;

    public static int clients_contacts_utils_draft_contact_item = 2131558952;

    private layout() {
    }
  }

  public static final class attr {
    public static int ContactTypeSelectorTheme = 2130968664;

    public static int ContactTypeSelectorView_viewsOffset = 2130968665;

    public static int ContactView_commentTextAppearance = 2130968666;

    public static int ContactView_contactTextAppearance = 2130968667;

    public static int ContactView_horizontalPadding = 2130968668;

    public static int ContactView_iconTextAppearance = 2130968669;

    public static int ContactView_verticalPadding = 2130968670;

    public static int GroupContactsDefaultTheme = 2130968756;

    public static int GroupContactsView_betweenOffset = 2130968757;

    public static int GroupContactsView_itemStyle = 2130968758;

    private attr() {
    }
  }

  public static final class style {
    public static int ContactCommentDefaultStyle = 2132083320;

    public static int ContactDefaultStyle = 2132083321;

    public static int ContactIconDefaultStyle = 2132083322;

    public static int ContactTypeSelectorViewStyle = 2132083328;

    public static int ContactValueDefaultStyle = 2132083329;

    public static int GroupContactsDefaultStyle = 2132083701;

    public static int GroupContactsItemStyle = 2132083702;

    private style() {
    }
  }

  public static final class styleable {
    public static int ContactTypeSelectorView_ContactTypeSelectorView_viewsOffset = 0;

    public static int ContactView_ContactView_commentTextAppearance = 0;

    public static int ContactView_ContactView_contactTextAppearance = 1;

    public static int ContactView_ContactView_horizontalPadding = 2;

    public static int ContactView_ContactView_iconTextAppearance = 3;

    public static int ContactView_ContactView_verticalPadding = 4;

    public static int GroupContactsView_GroupContactsView_betweenOffset = 0;

    public static int GroupContactsView_GroupContactsView_itemStyle = 1;

    public static int[] ContactTypeSelectorView = new int[] {
        2130968665
    };

    public static int[] ContactView = new int[] {
        2130968666, 2130968667, 2130968668, 2130968669, 2130968670
    };

    public static int[] GroupContactsView = new int[] {
        2130968757, 2130968758
    };

    private styleable() {
    }
  }
}
