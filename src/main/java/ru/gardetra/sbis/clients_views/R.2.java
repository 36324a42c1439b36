package ru.gardetra.sbis.clients_views;

/**
 * Автоматически сгенерированный класс для доступа до ресурсов.
 * <p>
 * Никакие изменения недопустимы!
 */
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int clientsBookingButtonStubStyle = 0x7f0403d3;

        public static final int clientsBookingItemStyle = 0x7f0403d4;

        public static final int clientsBookingNameShadowStyle = 0x7f0403d5;

        public static final int clientsBookingNameStyle = 0x7f0403d6;

        public static final int clientsBookingPhoneShadowStyle = 0x7f0403d7;

        public static final int clientsBookingPhoneStyle = 0x7f0403d8;

        public static final int clientsBookingTheme = 0x7f0403d9;

        public static final int clientsBookingTitleStubStyle = 0x7f0403da;

        public static final int clientsDialogTheme = 0x7f0403db;

        public static final int clientsSelectionTheme = 0x7f0403dc;

        public static final int clients_empty_stub_icon = 0x7f0403dd;

        public static final int clients_error_stub_icon = 0x7f0403de;

        public static final int clients_no_access_icon = 0x7f0403df;

        public static final int ContactDefaultTheme = 0x7f040035;

        public static final int ContactView_commentTextAppearance = 0x7f040036;

        public static final int ContactView_contactTextAppearance = 0x7f040037;

        public static final int ContactView_iconTextAppearance = 0x7f040038;

        public static final int GroupContactsDefaultTheme = 0x7f04006b;

        public static final int GroupContactsView_betweenOffset = 0x7f04006c;

        public static final int GroupContactsView_itemStyle = 0x7f04006d;

        public static final int tag_style = 0x7f040b47;

        public static final int dark_text_appearance = 0x7f04048a;

        public static final int light_text_appearance = 0x7f0407c8;

        public static final int margin_between_tags = 0x7f040850;

        public static final int corner_radius = 0x7f040442;

    }

    public static final class color {
        private color() {}

        public static final int clients_palette_color_dark_blue1_alpha_4 = 0x7f0600e0;

        public static final int clients_palette_color_dark_blue2_alpha_0 = 0x7f0600e1;

        public static final int clients_palette_color_dark_gray_highlight_alpha_30 = 0x7f0600e2;

        public static final int clients_palette_color_white1_alpha_0 = 0x7f0600e3;

        public static final int clients_tag_blue_color = 0x7f0600e6;

        public static final int clients_tag_dark_blue_color = 0x7f0600e7;

        public static final int clients_tag_green_color = 0x7f0600e8;

        public static final int clients_tag_light_gray_color = 0x7f0600e9;

        public static final int clients_tag_light_green_color = 0x7f0600ea;

        public static final int clients_tag_light_orange_color = 0x7f0600eb;

        public static final int clients_tag_light_pink_color = 0x7f0600ec;

        public static final int clients_tag_light_violet_color = 0x7f0600ed;

        public static final int clients_tag_light_yellow_color = 0x7f0600ee;

        public static final int clients_tag_orange_color = 0x7f0600ef;

        public static final int clients_tag_pink_color = 0x7f0600f0;

        public static final int clients_tag_selected = 0x7f0600f1;

        public static final int clients_tag_violet_color = 0x7f0600f2;

    }

    public static final class dimen {
        private dimen() {}

        public static final int clients_filter_tag_selected_circle_radius = 0x7f0702b2;

        public static final int clients_filter_tag_selected_circle_top = 0x7f0702b3;

        public static final int clients_filter_tags_height = 0x7f0702b4;

        public static final int clients_tag_min_height = 0x7f0702b5;

    }

    public static final class drawable {
        private drawable() {}

        public static final int clients_bg_edit = 0x7f08012f;

        public static final int clients_floating_button_usual_background_dark = 0x7f080131;

        public static final int clients_floating_button_usual_background_light = 0x7f080132;

        public static final int clients_floating_button_usual_highlighted_background_dark = 0x7f080133;

        public static final int clients_floating_button_usual_highlighted_background_light = 0x7f080134;

        public static final int clients_floating_button_usual_selector_dark = 0x7f080135;

        public static final int clients_floating_button_usual_selector_light = 0x7f080136;

        public static final int clients_name_gradient_dark = 0x7f080137;

        public static final int clients_name_gradient_light = 0x7f080138;

        public static final int clients_phone_gradient_dark = 0x7f080139;

        public static final int clients_phone_gradient_light = 0x7f08013a;

        public static final int clients_round_container_bg = 0x7f08013d;

        public static final int clients_selectable_item_background = 0x7f08013e;

    }

    public static final class id {
        private id() {}

        public static final int clients_views_contact_comment = 0x7f0a05dc;

        public static final int clients_views_contact_icon = 0x7f0a05dd;

        public static final int clients_views_contact_value = 0x7f0a05de;

    }

    public static final class layout {
        private layout() {}

        public static final int clients_views_contact_item = 0x7f0d01dc;

    }

    public static final class string {
        private string() {}

        public static final int clients_empty_view_filters = 0x7f130487;

        public static final int clients_empty_view_no_access = 0x7f130488;

        public static final int clients_empty_view_search = 0x7f130489;

        public static final int clients_empty_view_search_and_filters = 0x7f13048a;

        public static final int clients_empty_view_search_title = 0x7f13048b;

        public static final int clients_title = 0x7f1304a7;

        public static final int clients_views_email_notification_title = 0x7f1304a8;

        public static final int clients_views_email_title = 0x7f1304a9;

        public static final int clients_views_facebook_title = 0x7f1304aa;

        public static final int clients_views_fax_title = 0x7f1304ab;

        public static final int clients_views_home_phone_title = 0x7f1304ac;

        public static final int clients_views_icq_title = 0x7f1304ad;

        public static final int clients_views_inn = 0x7f1304ae;

        public static final int clients_views_instagram_title = 0x7f1304af;

        public static final int clients_views_kpp = 0x7f1304b0;

        public static final int clients_views_linkedin_title = 0x7f1304b1;

        public static final int clients_views_mobile_app_title = 0x7f1304b2;

        public static final int clients_views_mobile_phone_title = 0x7f1304b3;

        public static final int clients_views_ok_title = 0x7f1304b4;

        public static final int clients_views_phone_title = 0x7f1304b5;

        public static final int clients_views_site_title = 0x7f1304b6;

        public static final int clients_views_skype_title = 0x7f1304b7;

        public static final int clients_views_support_phone_title = 0x7f1304b8;

        public static final int clients_views_support_sale_phone_title = 0x7f1304b9;

        public static final int clients_views_telegram_title = 0x7f1304ba;

        public static final int clients_views_twitter_title = 0x7f1304bb;

        public static final int clients_views_viber_title = 0x7f1304bc;

        public static final int clients_views_vk_title = 0x7f1304bd;

        public static final int clients_views_whatsapp_title = 0x7f1304be;

        public static final int clients_views_work_phone_title = 0x7f1304bf;

    }

    public static final class style {

        private style() {
        }

        //region Theme
        // Темы
        public static final int Theme_Clients_Registry = 0x7f1406f9;

        public static final int Theme_Clients_Booking = 0x7f1406ef;

        public static final int Theme_Clients_Booking_Light = 0x7f1406f1;

        public static final int Theme_Clients_Booking_SbisList_Dark = 0x7f1406f2;

        public static final int Theme_Clients_Booking_SbisList_Light = 0x7f1406f3;

        public static final int Theme_Clients_Booking_Dark = 0x7f1406f0;

        public static final int Theme_Clients_Booking_Toolbar = 0x7f1406f4;

        public static final int Theme_Clients_Booking_Toolbar_Light = 0x7f1406f6;

        public static final int Theme_Clients_Booking_Toolbar_Dark = 0x7f1406f5;

        public static final int Theme_Clients_Dialog_Light = 0x7f1406f8;

        public static final int Theme_Clients_Dialog_Dark = 0x7f1406f7;

        public static final int Theme_Clients_Selection = 0x7f1406fa;
        //endregion

        //region TextAppearance
        // Шрифты
        public static final int TextAppearance_Clients_Booking_Name = 0x7f14069e;

        public static final int TextAppearance_Clients_Booking_Name_Light = 0x7f1406a0;

        public static final int TextAppearance_Clients_Booking_Name_Dark = 0x7f14069f;

        public static final int TextAppearance_Clients_Booking_Phone = 0x7f1406a1;

        public static final int TextAppearance_Clients_Booking_Phone_Light = 0x7f1406a3;

        public static final int TextAppearance_Clients_Booking_Phone_Dark = 0x7f1406a2;

        public static final int TextAppearance_Clients_Booking_Stub_Booking = 0x7f1406a4;

        public static final int TextAppearance_Clients_Booking_Stub_Booking_Title = 0x7f1406a8;

        public static final int TextAppearance_Clients_Booking_Stub_Booking_Title_Light = 0x7f1406aa;

        public static final int TextAppearance_Clients_Booking_Stub_Booking_Title_Dark = 0x7f1406a9;

        public static final int TextAppearance_Clients_Booking_Stub_Booking_Button = 0x7f1406a5;

        public static final int TextAppearance_Clients_Booking_Stub_Booking_Button_Light = 0x7f1406a7;

        public static final int TextAppearance_Clients_Booking_Stub_Booking_Button_Dark = 0x7f1406a6;

        //endregion

        //region Widget
        // Букинг
        public static final int Widget_Clients_Booking_Item = 0x7f1407f1;

        public static final int Widget_Clients_Booking_Item_Light = 0x7f1407f3;

        public static final int Widget_Clients_Booking_Item_Dark = 0x7f1407f2;

        public static final int Widget_Clients_Booking_TextView_Name = 0x7f1407ff;

        public static final int Widget_Clients_Booking_TextView_Name_Light = 0x7f140801;

        public static final int Widget_Clients_Booking_TextView_Name_Dark = 0x7f140800;

        public static final int Widget_Clients_Booking_TextView_Phone = 0x7f140802;

        public static final int Widget_Clients_Booking_TextView_Phone_Light = 0x7f140804;

        public static final int Widget_Clients_Booking_TextView_Phone_Dark = 0x7f140803;

        public static final int Widget_Clients_Booking_Shadow = 0x7f1407f8;

        public static final int Widget_Clients_Booking_Name_Light = 0x7f1407f4;

        public static final int Widget_Clients_Booking_Shadow_Name_Dark = 0x7f1407f9;

        public static final int Widget_Clients_Booking_Shadow_Phone_Light = 0x7f1407fb;

        public static final int Widget_Clients_Booking_Shadow_Phone_Dark = 0x7f1407fa;

        public static final int Widget_Clients_Booking_StubView = 0x7f1407fc;

        public static final int Widget_Clients_Booking_StubView_Light = 0x7f1407fe;

        public static final int Widget_Clients_Booking_StubView_Dark = 0x7f1407fd;

        public static final int Widget_Clients_Booking_TextView_Stub_Booking = 0x7f140805;

        public static final int Widget_Clients_Booking_TextView_Stub_Booking_Light = 0x7f140807;

        public static final int Widget_Clients_Booking_TextView_Stub_Booking_Dark = 0x7f140806;

        public static final int Widget_Clients_Booking_Button_Stub_Booking = 0x7f1407ee;

        public static final int Widget_Clients_Booking_Button_Stub_Booking_Light = 0x7f1407f0;

        public static final int Widget_Clients_Booking_Button_Stub_Booking_Dark = 0x7f1407ef;

        public static final int Widget_Clients_Booking_SearchInput = 0x7f1407f5;

        public static final int Widget_Clients_Booking_SearchInput_Light = 0x7f1407f7;

        public static final int Widget_Clients_Booking_SearchInput_Dark = 0x7f1407f6;

        // Выбор клиента
        public static final int ContactDefaultStyle = 0x7f1401eb;

        public static final int GroupContactsDefaultStyle = 0x7f1402e1;

        public static final int ContactIconDefaultStyle = 0x7f1401ec;

        public static final int ContactValueDefaultStyle = 0x7f1401f2;

        public static final int ContactCommentDefaultStyle = 0x7f1401e9;

        // Вывод тэгов
        public static final int TextAppearance_Client_Tag = 0x7f14069b;

        public static final int TextAppearance_Client_Tag_Light = 0x7f14069d;

        public static final int TextAppearance_Client_Tag_Dark = 0x7f14069c;

        public static final int Widget_Client_Tag = 0x7f1407ed;

        public static final int Widget_Clients_TagViewGroup = 0x7f140808;

        //endregion
    }

    public static final class styleable {
        private styleable() {}

        public static final int ContactView_ContactView_commentTextAppearance = 0;

        public static final int ContactView_ContactView_contactTextAppearance = 1;

        public static final int ContactView_ContactView_iconTextAppearance = 2;

        public static final int[] ContactView = {0x7f040036, 0x7f040037, 0x7f040038};

        public static final int GroupContactsView_GroupContactsView_betweenOffset = 0;

        public static final int GroupContactsView_GroupContactsView_itemStyle = 1;

        public static final int[] GroupContactsView = {0x7f04006c, 0x7f04006d};

        public static final int TagViewGroup_Tag_android_ellipsize = 0;

        public static final int TagViewGroup_Tag_android_gravity = 1;

        public static final int TagViewGroup_Tag_android_minHeight = 4;

        public static final int TagViewGroup_Tag_android_paddingBottom = 3;

        public static final int TagViewGroup_Tag_android_paddingEnd = 6;

        public static final int TagViewGroup_Tag_android_paddingStart = 5;

        public static final int TagViewGroup_Tag_android_paddingTop = 2;

        public static final int TagViewGroup_Tag_corner_radius = 7;

        public static final int TagViewGroup_Tag_dark_text_appearance = 8;

        public static final int TagViewGroup_Tag_light_text_appearance = 9;

        public static final int[] TagViewGroup_Tag = {0x010100ab, 0x010100af, 0x010100d7, 0x010100d9, 0x01010140,
                0x010103b3, 0x010103b4, 0x7f040442, 0x7f04048a, 0x7f0407c8};

        public static final int TagViewGroup_tag_style = 1;

        public static final int TagViewGroup_margin_between_tags = 0;

        public static final int[] TagViewGroup = {0x7f040850, 0x7f040b47};

    }
}
