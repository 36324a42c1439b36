package ru.gardetra.sbis.my_profile;

/**
 * Класс с идентификаторами ресурсов.
 */
public final class R {
    private R() {}

    public static final class dimen {
        public static int my_profile_status_padding_for_collapsing_name = 0x7f070e98;
        public static final int my_profile_big_bottom_padding = 2131167346;
        public static final int my_profile_edit_contact_item_vertical_padding = 2131167347;
        public static final int my_profile_medium_padding_for_collapsing_name = 2131167348;
        public static final int my_profile_stub_height_for_edit_name = 2131167349;
        public static final int my_profile_tablet_photo_size = 2131167350;
        public static final int my_profile_toolbar_icons_padding = 2131167351;
        public static final int profile_status_padding_for_collapsing_name = 2131167479;

        private dimen() {}
    }

    public static final class drawable {
        public static final int my_profile_edit_text_cursor_drawable_standard = 2131231515;
        public static final int my_profile_radio_indicator = 2131231516;
        public static final int my_profile_radio_indicator_checked = 2131231517;
        public static final int my_profile_radio_indicator_unchecked = 2131231518;
        public static final int my_profile_rounded_edit_text = 2131231519;
        public static final int my_profile_rounded_edit_text_error = 2131231520;

        private drawable() {}
    }

    public static final class id {
        public static int my_profile_violation_item = 0x7f0a1d14;
        public static int my_profile_salary_item = 0x7f0a1d15;
        public static int my_profile_additional_action_button = 0x7f0a1d16;
        public static int my_profile_fragment_root = 0x7f0a1d17;
        public static int my_profile_bottom_space = 0x7f0a1cf3;
        public static int my_profile_business_card_item_stub = 0x7f0a1cf4;
        public static int my_profile_salary_item_stub = 0x7f0a1cf5;
        public static int my_profile_top_navigation = 0x7f0a1cf6;
        public static int my_profile_violation_item_stub = 0x7f0a1cf7;
        public static int my_profile_edit_additional_number_value = 0x7f0a1cf1;
        public static final int collapsing_toolbar = 2131363337;
        public static final int my_contacts_contacts_list_mvi = 2131365549;
        public static final int my_profile_about_me_view = 2131365791;
        public static final int my_profile_about_me_view_stub = 2131365792;
        public static final int my_profile_app_bar = 2131365793;
        public static final int my_profile_apply_changes_button = 2131365794;
        public static final int my_profile_checkbox = 2131365795;
        public static final int my_profile_city = 2131365796;
        public static final int my_profile_communication_visibility_spinner = 2131365797;
        public static final int my_profile_contacts_list = 2131365798;
        public static final int my_profile_contacts_list_stub = 2131365799;
        public static final int my_profile_container_frame = 2131365800;
        public static final int my_profile_container_mvi = 2131365801;
        public static final int my_profile_content_container = 2131365802;
        public static final int my_profile_country = 2131365803;
        public static final int my_profile_credentials = 2131365804;
        public static final int my_profile_credentials_container = 2131365805;
        public static final int my_profile_data_container = 2131365806;
        public static final int my_profile_data_list = 2131365807;
        public static final int my_profile_delete_contact_button = 2131365808;
        public static final int my_profile_edit_contact_item = 2131365809;
        public static final int my_profile_edit_done_btn = 2131365810;
        public static final int my_profile_edit_phone_value = 2131365811;
        public static final int my_profile_edit_value = 2131365812;
        public static final int my_profile_fab_buttons_view = 2131365813;
        public static final int my_profile_first_name = 2131365814;
        public static final int my_profile_gradient_view = 2131365815;
        public static final int my_profile_host_tablet_toolbar = 2131365816;
        public static final int my_profile_icon = 2131365817;
        public static final int my_profile_last_name = 2131365818;
        public static final int my_profile_location_icon = 2131365819;
        public static final int my_profile_main_contact_item = 2131365820;
        public static final int my_profile_menu_text = 2131365821;
        public static final int my_profile_motivation_arrow = 2131365822;
        public static final int my_profile_motivation_description_icon_first = 2131365823;
        public static final int my_profile_motivation_item = 2131365824;
        public static final int my_profile_motivation_item_stub = 2131365825;
        public static final int my_profile_name = 2131365826;
        public static final int my_profile_name_stub_for_click = 2131365827;
        public static final int my_profile_options_list_for_add_contact = 2131365828;
        public static final int my_profile_patronymic_name = 2131365829;
        public static final int my_profile_photo_view = 2131365830;
        public static final int my_profile_photo_view_container = 2131365831;
        public static final int my_profile_resize_container = 2131365832;
        public static final int my_profile_root_container = 2131365833;
        public static final int my_profile_social_networks = 2131365834;
        public static final int my_profile_social_networks_stub = 2131365835;
        public static final int my_profile_toolbar = 2131365836;
        public static final int my_profile_value = 2131365837;
        public static final int overlay_container = 2131366152;
        public static final int person_card_motivation_description = 2131366239;
        public static final int profile_title_view = 2131366312;
        public static final int separatorBetweenPhotoAndInformation = 2131366652;
        public static final int work_info_container_stub = 2131367492;

        private id() {}
    }

    public static final class layout {
        public static int my_profile_fragment_tablet = 0x7f0d0778;
        public static int my_profile_host_fragment = 0x7f0d0777;
        public static int my_profile_fragment = 0x7f0d0761;
        public static int my_profile_fragment_new = 0x7f0d0762;
        public static final int my_profile_activity = 2131559603;
        public static final int my_profile_bottom_dialog_panel = 2131559604;
        public static final int my_profile_contact_editable_item = 2131559605;
        public static final int my_profile_contact_item = 2131559606;
        public static final int my_profile_contact_list = 2131559607;
        public static final int my_profile_editable_name_mvi = 2131559608;
        public static final int my_profile_fragment_mvi = 2131559609;
        public static final int my_profile_host_fragment_mvi = 2131559610;
        public static final int my_profile_item_contact_visibility = 2131559611;
        public static final int my_profile_location_item = 2131559612;
        public static final int my_profile_motivation_item_mvi = 2131559613;

        private layout() {}
    }

    public static final class string {
        public static int my_profile_contact_deleted = 0x7f141a0e;
        public static int my_profile_work_phone_verification_unavailable = 0x7f141a0f;
        public static int my_profile_delete_photo_confirmation = 0x7f141a10;
        public static int my_profile_salary_title = 0x7f141a11;
        public static int my_profile_option_delete_photo = 0x7f141a12;
        public static int my_profile_additional_number = 0x7f1419f0;
        public static int my_profile_contact_instagram = 0x7f1419e9;
        public static int my_profile_contact_odnoklassniki = 0x7f1419ea;
        public static int my_profile_contact_vk = 0x7f1419eb;
        public static int my_profile_contact_linkedin = 0x7f1419ec;
        public static int my_profile_contact_facebook = 0x7f1419ed;
        public static int my_profile_contact_twitter = 0x7f1419ee;
        public static int my_profile_contact_max = 0x7f1419ef;
        public static final int my_profile_about_me = 2131955610;
        public static final int my_profile_birthday = 2131955611;
        public static final int my_profile_birthday_day_and_month = 2131955612;
        public static final int my_profile_birthday_full = 2131955613;
        public static final int my_profile_contact = 2131955614;
        public static final int my_profile_contact_action_confirm_email = 2131955615;
        public static final int my_profile_contact_action_confirm_phone = 2131955616;
        public static final int my_profile_contact_action_copy = 2131955617;
        public static final int my_profile_contact_action_edit = 2131955618;
        public static final int my_profile_contact_email = 2131955619;
        public static final int my_profile_contact_home_phone = 2131955620;
        public static final int my_profile_contact_icq = 2131955621;
        public static final int my_profile_contact_mobile_phone = 2131955622;
        public static final int my_profile_contact_skype = 2131955623;
        public static final int my_profile_contact_telegram = 2131955624;
        public static final int my_profile_contact_work_phone = 2131955625;
        public static final int my_profile_copy_data_button = 2131955626;
        public static final int my_profile_date_hint_text = 2131955627;
        public static final int my_profile_default_country = 2131955628;
        public static final int my_profile_delete_contact_confirmation = 2131955629;
        public static final int my_profile_edit_delete_item = 2131955630;
        public static final int my_profile_error_try_later = 2131955631;
        public static final int my_profile_link_copied = 2131955632;
        public static final int my_profile_mail_confirmation_dialog_subtitle = 2131955633;
        public static final int my_profile_mail_confirmation_dialog_title = 2131955634;
        public static final int my_profile_motivation_item = 2131955635;
        public static final int my_profile_name = 2131955636;
        public static final int my_profile_no_edit_permission = 2131955637;
        public static final int my_profile_no_rights_to_add_extension_number = 2131955638;
        public static final int my_profile_option_change_photo = 2131955639;
        public static final int my_profile_option_copy_link = 2131955640;
        public static final int my_profile_patronymic = 2131955641;
        public static final int my_profile_phone_confirmation_dialog_subtitle = 2131955642;
        public static final int my_profile_phone_confirmation_dialog_title = 2131955643;
        public static final int my_profile_pref_deeplink = 2131955644;
        public static final int my_profile_specify_any_information = 2131955645;
        public static final int my_profile_specify_birthday = 2131955646;
        public static final int my_profile_spinner_item_full_publish = 2131955647;
        public static final int my_profile_spinner_item_only_day_and_month = 2131955648;
        public static final int my_profile_surname = 2131955649;
        public static final int my_profile_title = 2131955650;
        public static final int my_profile_toast_contact_copied = 2131955651;
        public static final int my_profile_toast_contact_deleted = 2131955652;

        private string() {}
    }

    public static final class style {
        public static final int MyProfileActivityStyle = 2132018057;
        public static final int MyProfileMineEditTextItem = 2132018058;
        public static final int MyProfileMineRadioButtonStyle = 2132018059;
        public static final int MyProfileMineTextItemData = 2132018060;
        public static final int MyProfileMobileFontStyle = 2132018061;

        private style() {}
    }
}
