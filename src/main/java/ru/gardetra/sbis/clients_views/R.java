package ru.gardetra.sbis.clients_views;

public final class R {
  private R() {
  }

  public static final class string {
        public static int clients_views_icq_title = 0x7f1304ad;
        public static int clients_views_inn = 0x7f1304ae;
        public static int clients_views_kpp = 0x7f1304b0;
    public static int clients_empty_view_filters = 2132018944;

    public static int clients_empty_view_no_access = 2132018945;

    public static int clients_empty_view_search = 2132018946;

    public static int clients_empty_view_search_and_filters = 2132018947;

    public static int clients_empty_view_search_title = 2132018948;

    public static int clients_title = 2132018973;

    public static int clients_views_cancel = 2132018974;

    public static int clients_views_comment = 2132018975;

    public static int clients_views_confirmation_changes_message = 2132018976;

    public static int clients_views_contacts_title = 2132018977;

    public static int clients_views_current_address = 2132018978;

    public static int clients_views_delete_this_record = 2132018979;

    public static int clients_views_edit = 2132018980;

    public static int clients_views_email_notification_title = 2132018981;

    public static int clients_views_email_title = 2132018982;

    public static int clients_views_facebook_title = 2132018983;

    public static int clients_views_fax_title = 2132018984;

    public static int clients_views_female = 2132018985;

    public static int clients_views_folder = 2132018986;

    public static int clients_views_gender = 2132018987;

    public static int clients_views_home_phone_title = 2132018988;

    public static int clients_views_instagram_title = 2132018989;

    public static int clients_views_linkedin_title = 2132018990;

    public static int clients_views_male = 2132018991;

    public static int clients_views_max_title = 2132018992;

    public static int clients_views_mobile_app_title = 2132018993;

    public static int clients_views_mobile_phone_title = 2132018994;

    public static int clients_views_name_first_placeholder = 2132018995;

    public static int clients_views_name_last_placeholder = 2132018996;

    public static int clients_views_name_patronymic_placeholder = 2132018997;

    public static int clients_views_not_specified = 2132018998;

    public static int clients_views_ok_title = 2132018999;

    public static int clients_views_other = 2132019000;

    public static int clients_views_phone_title = 2132019001;

    public static int clients_views_representative_face = 2132019002;

    public static int clients_views_save = 2132019003;

    public static int clients_views_site_title = 2132019004;

    public static int clients_views_skype_title = 2132019005;

    public static int clients_views_support_phone_title = 2132019006;

    public static int clients_views_support_sale_phone_title = 2132019007;

    public static int clients_views_telegram_title = 2132019008;

    public static int clients_views_twitter_title = 2132019009;

    public static int clients_views_value = 2132019010;

    public static int clients_views_viber_title = 2132019011;

    public static int clients_views_vk_title = 2132019012;

    public static int clients_views_whatsapp_title = 2132019013;

    public static int clients_views_work_phone_title = 2132019014;

    private string() {
    }
  }

  public static final class style {
        public static int Theme_Clients_Registry = 0x7f1406f9;
        public static int Theme_Clients_Booking = 0x7f1406ef;
        public static int Theme_Clients_Booking_Light = 0x7f1406f1;
        public static int Theme_Clients_Booking_SbisList_Dark = 0x7f1406f2;
        public static int Theme_Clients_Booking_SbisList_Light = 0x7f1406f3;
        public static int Theme_Clients_Booking_Dark = 0x7f1406f0;
        public static int Theme_Clients_Booking_Toolbar = 0x7f1406f4;
        public static int Theme_Clients_Booking_Toolbar_Light = 0x7f1406f6;
        public static int Theme_Clients_Booking_Toolbar_Dark = 0x7f1406f5;
        public static int Theme_Clients_Dialog_Light = 0x7f1406f8;
        public static int Theme_Clients_Dialog_Dark = 0x7f1406f7;
        public static int Theme_Clients_Selection = 0x7f1406fa;
        public static int TextAppearance_Clients_Booking_Name = 0x7f14069e;
        public static int TextAppearance_Clients_Booking_Name_Light = 0x7f1406a0;
        public static int TextAppearance_Clients_Booking_Name_Dark = 0x7f14069f;
        public static int TextAppearance_Clients_Booking_Phone = 0x7f1406a1;
        public static int TextAppearance_Clients_Booking_Phone_Light = 0x7f1406a3;
        public static int TextAppearance_Clients_Booking_Phone_Dark = 0x7f1406a2;
        public static int TextAppearance_Clients_Booking_Stub_Booking = 0x7f1406a4;
        public static int TextAppearance_Clients_Booking_Stub_Booking_Title = 0x7f1406a8;
        public static int TextAppearance_Clients_Booking_Stub_Booking_Title_Light = 0x7f1406aa;
        public static int TextAppearance_Clients_Booking_Stub_Booking_Title_Dark = 0x7f1406a9;
        public static int TextAppearance_Clients_Booking_Stub_Booking_Button = 0x7f1406a5;
        public static int TextAppearance_Clients_Booking_Stub_Booking_Button_Light = 0x7f1406a7;
        public static int TextAppearance_Clients_Booking_Stub_Booking_Button_Dark = 0x7f1406a6;
        public static int Widget_Clients_Booking_Item = 0x7f1407f1;
        public static int Widget_Clients_Booking_Item_Light = 0x7f1407f3;
        public static int Widget_Clients_Booking_Item_Dark = 0x7f1407f2;
        public static int Widget_Clients_Booking_TextView_Name = 0x7f1407ff;
        public static int Widget_Clients_Booking_TextView_Name_Light = 0x7f140801;
        public static int Widget_Clients_Booking_TextView_Name_Dark = 0x7f140800;
        public static int Widget_Clients_Booking_TextView_Phone = 0x7f140802;
        public static int Widget_Clients_Booking_TextView_Phone_Light = 0x7f140804;
        public static int Widget_Clients_Booking_TextView_Phone_Dark = 0x7f140803;
        public static int Widget_Clients_Booking_Shadow = 0x7f1407f8;
        public static int Widget_Clients_Booking_Name_Light = 0x7f1407f4;
        public static int Widget_Clients_Booking_Shadow_Name_Dark = 0x7f1407f9;
        public static int Widget_Clients_Booking_Shadow_Phone_Light = 0x7f1407fb;
        public static int Widget_Clients_Booking_Shadow_Phone_Dark = 0x7f1407fa;
        public static int Widget_Clients_Booking_StubView = 0x7f1407fc;
        public static int Widget_Clients_Booking_StubView_Light = 0x7f1407fe;
        public static int Widget_Clients_Booking_StubView_Dark = 0x7f1407fd;
        public static int Widget_Clients_Booking_TextView_Stub_Booking = 0x7f140805;
        public static int Widget_Clients_Booking_TextView_Stub_Booking_Light = 0x7f140807;
        public static int Widget_Clients_Booking_TextView_Stub_Booking_Dark = 0x7f140806;
        public static int Widget_Clients_Booking_Button_Stub_Booking = 0x7f1407ee;
        public static int Widget_Clients_Booking_Button_Stub_Booking_Light = 0x7f1407f0;
        public static int Widget_Clients_Booking_Button_Stub_Booking_Dark = 0x7f1407ef;
        public static int Widget_Clients_Booking_SearchInput = 0x7f1407f5;
        public static int Widget_Clients_Booking_SearchInput_Light = 0x7f1407f7;
        public static int Widget_Clients_Booking_SearchInput_Dark = 0x7f1407f6;
        public static int ContactDefaultStyle = 0x7f1401eb;
        public static int GroupContactsDefaultStyle = 0x7f1402e1;
        public static int ContactIconDefaultStyle = 0x7f1401ec;
        public static int ContactValueDefaultStyle = 0x7f1401f2;
        public static int ContactCommentDefaultStyle = 0x7f1401e9;
        public static int TextAppearance_Client_Tag = 0x7f14069b;
        public static int Widget_Client_Tag = 0x7f1407ed;
        public static int Widget_Clients_TagViewGroup = 0x7f140808;
    public static int TextAppearance_Client_Tag_Dark = 0x7f150b80;
    public static int TextAppearance_Client_Tag_Light = 0x7f150b81;
    public static int CardViewRoundedContainer = 2132083182;

    public static int ClientsViewsGenderIconStyle = 2132083216;

    public static int ClientsViewsGenderTextStyle = 2132083217;

    private style() {
    }
  }

    public final static class color {
        public static int clients_palette_color_dark_blue1_alpha_4 = 0x7f0600e0;
        public static int clients_palette_color_dark_blue2_alpha_0 = 0x7f0600e1;
        public static int clients_palette_color_dark_gray_highlight_alpha_30 = 0x7f0600e2;
        public static int clients_palette_color_white1_alpha_0 = 0x7f0600e3;
        private color() {
        }

        public static int clients_tag_blue_color = 0x7f0608e5;

        public static int clients_tag_dark_blue_color = 0x7f0608e6;

        public static int clients_tag_green_color = 0x7f0608e7;

        public static int clients_tag_light_gray_color = 0x7f0608e8;

        public static int clients_tag_light_green_color = 0x7f0608e9;

        public static int clients_tag_light_orange_color = 0x7f0608ea;

        public static int clients_tag_light_pink_color = 0x7f0608eb;

        public static int clients_tag_light_violet_color = 0x7f0608ec;

        public static int clients_tag_light_yellow_color = 0x7f0608ed;

        public static int clients_tag_orange_color = 0x7f0608ee;

        public static int clients_tag_pink_color = 0x7f0608ef;

        public static int clients_tag_selected = 0x7f0608f0;

        public static int clients_tag_violet_color = 0x7f0608f1;
    }

    public final static class dimen {
        public static int clients_filter_tags_height = 0x7f0702b4;
        public static int clients_tag_min_height = 0x7f0702b5;
        private dimen() {
        }

        public static int clients_filter_tag_selected_circle_radius = 0x7f070e94;

        public static int clients_filter_tag_selected_circle_top = 0x7f070e95;
    }

    public final static class attr {
        public static int clientsBookingButtonStubStyle = 0x7f0403d3;
        public static int clientsBookingItemStyle = 0x7f0403d4;
        public static int clientsBookingNameShadowStyle = 0x7f0403d5;
        public static int clientsBookingNameStyle = 0x7f0403d6;
        public static int clientsBookingPhoneShadowStyle = 0x7f0403d7;
        public static int clientsBookingPhoneStyle = 0x7f0403d8;
        public static int clientsBookingTheme = 0x7f0403d9;
        public static int clientsBookingTitleStubStyle = 0x7f0403da;
        public static int clientsDialogTheme = 0x7f0403db;
        public static int clientsSelectionTheme = 0x7f0403dc;
        public static int clients_empty_stub_icon = 0x7f0403dd;
        public static int clients_error_stub_icon = 0x7f0403de;
        public static int clients_no_access_icon = 0x7f0403df;
        public static int ContactDefaultTheme = 0x7f040035;
        public static int ContactView_commentTextAppearance = 0x7f040036;
        public static int ContactView_contactTextAppearance = 0x7f040037;
        public static int ContactView_iconTextAppearance = 0x7f040038;
        public static int GroupContactsDefaultTheme = 0x7f04006b;
        public static int GroupContactsView_betweenOffset = 0x7f04006c;
        public static int GroupContactsView_itemStyle = 0x7f04006d;
        private attr() {
        }

        public static int margin_between_tags = 0x7f040ea7;

        public static int tag_style = 0x7f040ea8;

        public static int corner_radius = 0x7f040ea9;

        public static int dark_text_appearance = 0x7f040eaa;

        public static int light_text_appearance = 0x7f040eab;
    }

    public final static class styleable {
        public static int ContactView_ContactView_commentTextAppearance = 0;
        public static int ContactView_ContactView_contactTextAppearance = 1;
        public static int ContactView_ContactView_iconTextAppearance = 2;
        public static int GroupContactsView_GroupContactsView_betweenOffset = 0;
        public static int GroupContactsView_GroupContactsView_itemStyle = 1;
        private styleable() {
        }

        public static int TagViewGroup_Tag_android_ellipsize = 0;

        public static int TagViewGroup_Tag_android_gravity = 1;

        public static int TagViewGroup_Tag_android_minHeight = 4;

        public static int TagViewGroup_Tag_android_paddingBottom = 3;

        public static int TagViewGroup_Tag_android_paddingEnd = 6;

        public static int TagViewGroup_Tag_android_paddingStart = 5;

        public static int TagViewGroup_Tag_android_paddingTop = 2;

        public static int TagViewGroup_Tag_corner_radius = 7;

        public static int TagViewGroup_Tag_dark_text_appearance = 8;

        public static int TagViewGroup_Tag_light_text_appearance = 9;

        public static int[] TagViewGroup_Tag = {0x010100ab, 0x010100af, 0x010100d7, 0x010100d9, 0x01010140,
                0x010103b3, 0x010103b4, 0x7f040ea9, 0x7f040eaa, 0x7f040eab};

        public static int TagViewGroup_margin_between_tags = 0;

        public static int TagViewGroup_tag_style = 1;

        public static int[] TagViewGroup = {0x7f040ea7, 0x7f040ea8};
    }

    public static final class drawable {
        public static int clients_bg_edit = 0x7f08012f;
        public static int clients_floating_button_usual_background_dark = 0x7f080131;
        public static int clients_floating_button_usual_background_light = 0x7f080132;
        public static int clients_floating_button_usual_highlighted_background_dark = 0x7f080133;
        public static int clients_floating_button_usual_highlighted_background_light = 0x7f080134;
        public static int clients_floating_button_usual_selector_dark = 0x7f080135;
        public static int clients_floating_button_usual_selector_light = 0x7f080136;
        public static int clients_name_gradient_dark = 0x7f080137;
        public static int clients_name_gradient_light = 0x7f080138;
        public static int clients_phone_gradient_dark = 0x7f080139;
        public static int clients_phone_gradient_light = 0x7f08013a;
        public static int clients_round_container_bg = 0x7f08013d;
        public static int clients_selectable_item_background = 0x7f08013e;
    }

    public static final class id {
        public static int clients_views_contact_comment = 0x7f0a05dc;
        public static int clients_views_contact_icon = 0x7f0a05dd;
        public static int clients_views_contact_value = 0x7f0a05de;
    }

    public static final class layout {
        public static int clients_views_contact_item = 0x7f0d01dc;
    }
}
