package ru.gardetra.sbis.version_checker;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int versioning_fade_in_animation = 2130772040;
    }

    public static final class attr {
        private attr() {
        }

        public static final int versioningSettingsTheme = 2130971635;
        public static final int versioningTheme = 2130971636;
        public static final int versioning_background_color = 2130971637;
        public static final int versioning_header_text_color = 2130971638;
        public static final int versioning_hint_text_color = 2130971639;
        public static final int versioning_lock_comment_text_color = 2130971640;
        public static final int versioning_lock_title_text_color = 2130971641;
        public static final int versioning_text_color = 2130971642;
        public static final int versioning_toolbar_background_color = 2130971643;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int versioning_required_max_width = 2131167967;
        public static final int versioning_update_button_width = 2131167968;
        public static final int versioning_update_type_title_height = 2131167969;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int versioning_stub_view_update = 2131231743;
    }

    public static final class id {
        private id() {
        }

        public static final int versioning_activity_content = 2131367331;
        public static final int versioning_movable_content_view_container_id = 2131367332;
        public static final int versioning_required_update_content = 2131367333;
        public static final int versioning_sbis_toolbar = 2131367334;
        public static final int versioning_settings_fragment_container = 2131367335;
        public static final int versioning_stub_presenter_loader_id = 2131367336;
        public static final int versioning_update_mandatory = 2131367337;
        public static final int versioning_update_mandatory_mark = 2131367338;
        public static final int versioning_update_recommended = 2131367339;
        public static final int versioning_update_recommended_mark = 2131367340;
        public static final int versioning_update_type_title = 2131367341;
        public static final int versioning_version_btn_accept = 2131367342;
        public static final int versioning_version_btn_postpone = 2131367343;
        public static final int versioning_version_movable_panel = 2131367344;
        public static final int versioning_version_number = 2131367345;
        public static final int versioning_version_stub_view = 2131367346;
    }

    public static final class layout {
        private layout() {
        }

        public static final int versioning_activity_required_update = 2131560127;
        public static final int versioning_fragment_host_settings = 2131560128;
        public static final int versioning_fragment_recommended_update = 2131560129;
        public static final int versioning_fragment_recommended_update_content = 2131560130;
        public static final int versioning_fragment_required_update = 2131560131;
        public static final int versioning_fragment_settings_version_update_debug = 2131560132;
    }

    public static final class string {
        private string() {
        }

        public static final int versioning_accept_update = 2131956527;
        public static final int versioning_new_version_is_available_msg = 2131956529;
        public static final int versioning_postpone_update = 2131956530;
        public static final int versioning_settings_app_version = 2131956531;
        public static final int versioning_settings_label = 2131956532;
        public static final int versioning_settings_update_mandatory = 2131956533;
        public static final int versioning_settings_update_recommended = 2131956534;
        public static final int versioning_settings_update_type = 2131956535;
        public static final int versioning_submodule_version_is_critical_title = 2131956536;
        public static final int versioning_update_optional_detail = 2131956537;
        public static final int versioning_update_optional_title = 2131956538;
        public static final int versioning_update_required_details = 2131956539;
        public static final int versioning_update_required_title = 2131956540;
    }

    public static final class style {
        private style() {
        }

        public static final int VersioningContrastSabyClientsButton = 2132019081;
        public static final int VersioningSettingsTheme = 2132019082;
        public static final int VersioningSettingsUpdateOptionMark = 2132019083;
        public static final int VersioningSettingsUpdateOptionTitle = 2132019084;
        public static final int VersioningSettingsUpdateText = 2132019085;
        public static final int VersioningUpdateTheme = 2132019086;
    }
}
