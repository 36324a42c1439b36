package ru.gardetra.sbis.clients_views;

public final class R {
  private R() {
  }

  public static final class string {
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
    public static int TextAppearance_Client_Tag_Dark = 0x7f150b80;
    public static int TextAppearance_Client_Tag_Light = 0x7f150b81;
    public static int CardViewRoundedContainer = 2132083182;

    public static int ClientsViewsGenderIconStyle = 2132083216;

    public static int ClientsViewsGenderTextStyle = 2132083217;

    private style() {
    }
  }

    public final static class color {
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
        private dimen() {
        }

        public static int clients_filter_tag_selected_circle_radius = 0x7f070e94;

        public static int clients_filter_tag_selected_circle_top = 0x7f070e95;
    }

    public final static class attr {
        private attr() {
        }

        public static int margin_between_tags = 0x7f040ea7;

        public static int tag_style = 0x7f040ea8;

        public static int corner_radius = 0x7f040ea9;

        public static int dark_text_appearance = 0x7f040eaa;

        public static int light_text_appearance = 0x7f040eab;
    }

    public final static class styleable {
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
}
