package ru.gardetra.sbis.status;

public final class R {

    /**
     * R.string identifiers.
     */
    public static final class string {
        public static int status_screen_title = 2132023399;

        public static int status_edit_title = 2132023395;

        public static int status_create_title = 2132023388;

        public static int status_edit_cancel_text = 2132023392;

        public static int status_take_break_dialog_title = 2132023402;

        public static int status_edit_accept_text = 2132023391;

        public static int status_list_empty_message = 2132023396;

        public static int status_change_status_prohibited_link = 2132023387;

        public static int status_delete_button = 2132023389;

        public static int status_list_item_create = 2132023397;

        public static int status_set_network_error = 2132023401;

        public static int status_list_load_error = 2132023398;

        public static int status_set_current_unknown_error = 2132023400;

        public static int status_change_status_prohibited = 2132023386;

        public static int status_delete_dialog_message = 2132023390;

        public static int status_edit_status_error = 2132023393;

        public static int status_edit_status_title_hint = 2132023394;

        private string() { }
    }

    /**
     * R.color identifiers.
     */
    public static final class color {
        public static int status_item_icon_color = 2131101099;

        private color() { }
    }

    /**
     * R.drawable identifiers.
     */
    public static final class drawable {
        public static int status_icon_container_background = 2131231750;

        private drawable() { }
    }

    /**
     * R.id identifiers.
     */
    public static final class id {
        public static int dialog_edit_status_content = 2131364706;

        public static int dialog_edit_status_title = 2131364707;

        public static int edit_status_accept = 2131364950;

        public static int edit_status_close = 2131364951;

        public static int icon_list = 2131365896;

        public static int icon_view = 2131365900;

        public static int status_content_layout = 2131368154;

        public static int status_create = 2131368155;

        public static int status_current = 2131368156;

        public static int status_edit_user_status = 2131368157;

        public static int status_icon = 2131368158;

        public static int status_list = 2131368159;

        public static int status_list_information = 2131368160;

        public static int status_pause_call_center_name = 2131368161;

        public static int status_pause_value_consumed = 2131368162;

        public static int status_pause_value_left = 2131368163;

        public static int status_refresh_layout = 2131368164;

        public static int status_remove_user_status = 2131368165;

        public static int status_reveal_layout = 2131368166;

        public static int status_sbis_toolbar = 2131368167;

        public static int status_title = 2131368168;

        public static int status_title_edit_text = 2131368169;

        public static int status_title_layout = 2131368170;

        public static int container_root = 2131364098;

        private id() { }
    }

    /**
     * R.layout identifiers.
     */
    public static final class layout {
        public static int status_dialog_break_rule_item = 2131560103;

        public static int status_dialog_fragment_edit_status = 2131560104;

        public static int status_fragment_status_list = 2131560105;

        public static int status_item_icon = 2131560106;

        public static int status_item_separator = 2131560107;

        public static int status_item_status = 2131560108;

        public static int status_item_status_create = 2131560109;

        public static int status_item_status_folder = 2131560110;

        private layout() { }
    }

    /**
     * R.style identifiers.
     */
    public static final class style {
        public static int StatusListItemIcon = 2132084606;

        public static int BaseStatusListItemIcon = 2132083110;

        public static int StatusListItemParent = 2132084608;

        public static int StatusListItemSwipeParent = 2132084609;

        public static int StatusListItemTitle = 2132084610;

        public static int StatusListItemIconCurrent = 2132084607;

        private style() { }
    }

    /**
     * R.array identifiers.
     */
    public static final class array {
        public static int status_edit_icons = 2130903079;

        private array() { }
    }

    /**
     * R.attr identifiers.
     */
    public static final class attr {
        public static int changeStatusTheme = 2130969597;

        private attr() { }
    }

    /**
     * R.dimen identifiers.
     */
    public static final class dimen {
        public static int status_list_item_icon_size = 2131168576;

        public static int status_list_item_icon_size_small = 2131168577;

        public static int status_edit_icon_list_item_space = 2131168574;

        private dimen() { }
    }

    /**
     * R.integer identifiers.
     */
    public static final class integer {
        public static int status_edit_icon_list_span_count = 2131427491;

        private integer() { }
    }

    private R() { }
}
