package ru.gardetra.sbis.notification_settings;

/**
 * Class for accessing application resources.
 */
public final class R {
    private R() {}

    /**
     * Attribute resources.
     */
    public static final class attr {
        private attr() {}

        public static final int notificationPreferenceTheme = 0x7f040919;

        public static final int notificationSettingsActivityTheme = 0x7f04091a;
    }

    /**
     * Dimension resources.
     */
    public static final class dimen {
        private dimen() {}

        /**
         * Notification settings item padding.
         */
        public static final int notification_settings_item_padding = 0x7f0708a8;

        /**
         * Notification settings type item min height.
         */
        public static final int notification_settings_type_item_min_height = 0x7f0708ac;

        /**
         * Notification settings time picker horizontal padding.
         */
        public static final int notification_settings_time_picker_horizontal_padding = 0x7f0708aa;

        /**
         * Notification settings time picker vertical padding.
         */
        public static final int notification_settings_time_picker_vertical_padding = 0x7f0708ab;

        /**
         * Notification settings time picker height of the hours picker element.
         */
        public static final int notification_settings_time_picker_from_to_hours_picker_height = 0x7f0708a9;

        /**
         * Ширина диалогового окна с опциями для уведомлений.
         */
        public static final int notification_settings_dialog_width_options = 0x7f0708a7;
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        private drawable() {}

        /**
         * Notification sound icon.
         */
        public static final int notification_settings_ic_sound = 0x7f080347;

        /**
         * Notification vibration icon.
         */
        public static final int notification_settings_ic_vibration = 0x7f080348;
    }

    /**
     * Identifiers resources.
     */
    public static final class id {
        private id() {}

        /**
         * Id of the hours picker.
         */
        public static final int hours_picker = 0x7f0a0c1a;

        public static final int days_to_notify_anchor = 0x7f0a07c7;

        public static final int time_to_notify_anchor = 0x7f0a152b;

        public static final int content_layout = 0x7f0a0777;

        /**
         * Id of the toggle switch view.
         */
        public static final int switch_view = 0x7f0a13d1;

        /**
         * Id of the list view.
         */
        public static final int list_view = 0x7f0a0c86;

        /**
         * Id of the text value.
         */
        public static final int text_value = 0x7f0a1508;

        public static final int notification_settings_subtype_selection_recycler_view = 0x7f0a10c8;

        /**
         * Id of the toolbar.
         */
        public static final int toolbar = 0x7f0a1532;

        /**
         * Id of the selection fragment container.
         */
        public static final int selection_fragment_container = 0x7f0a12ce;

        /**
         * Id of the subtype checkbox.
         */
        public static final int subtype_checkbox = 0x7f0a13bb;
    }

    /**
     * Layout resources.
     */
    public static final class layout {
        private layout() {}

        /**
         * Layout for notification preference category divider with zero height.
         */
        public static final int notification_settings_category_divider_zero_height = 0x7f0d0578;

        /**
         * Main fragment layout.
         */
        public static final int notification_settings_fragment_main = 0x7f0d057a;

        /**
         * Item layout with an preference content for days notification settings.
         */
        public static final int notification_settings_item_days = 0x7f0d057b;

        /**
         * Item layout with an preference content for header.
         */
        public static final int notification_settings_item_header = 0x7f0d057c;

        /**
         * Item layout with an preference content for strings.
         */
        public static final int notification_settings_item_text = 0x7f0d057d;

        /**
         * Item layout with an preference content for time notification settings.
         */
        public static final int notification_settings_item_time = 0x7f0d057e;

        /**
         * Item layout with an preference content for toggle switch.
         */
        public static final int notification_settings_item_toggle = 0x7f0d057f;

        /**
         * Item layout with an preference content for type settings.
         */
        public static final int notification_settings_item_type_toggle = 0x7f0d0580;

        /**
         * Notification settings host fragment layout.
         */
        public static final int notification_settings_fragment_channel_host = 0x7f0d0579;

        /**
         * Layout for subtype selection content.
         */
        public static final int notification_settings_subtype_selection_content = 0x7f0d0582;

        /**
         * Container layout for subtype selection content.
         */
        public static final int notification_settings_subtype_selection_container = 0x7f0d0581;

        /**
         * Item layout for subtype selection data.
         */
        public static final int notification_settings_subtype_selection_item = 0x7f0d0583;

        /**
         * Time selection content layout.
         */
        public static final int notification_settings_time_selection_content_layout = 0x7f0d0584;
    }

    /**
     * String resources.
     */
    public static final class string {
        private string() {}

        /**
         * The title of the sound notification settings.
         */
        public static final int notification_settings_notification_sound_title = 0x7f131084;

        /**
         * The title of the vibration notification settings.
         */
        public static final int notification_settings_notification_vibration_title = 0x7f131085;

        /**
         * The title of the notification settings.
         */
        public static final int notification_settings_title = 0x7f13108e;

        public static final int notification_settings_edit_channel_title = 0x7f13107d;

        /**
         * The title of the demo mode stub.
         */
        public static final int notification_settings_demo_mode_stub_title = 0x7f13107c;

        /**
         * The title of the notification enable state.
         */
        public static final int notification_settings_enable_action_title = 0x7f13107e;

        /**
         * The notification enable state is ON.
         */
        public static final int notification_settings_enable_state_on = 0x7f131080;

        /**
         * The notification enable state is OFF.
         */
        public static final int notification_settings_enable_state_off = 0x7f13107f;

        /**
         * The title of the events header.
         */
        public static final int notification_settings_event_type_header = 0x7f131081;

        /**
         * The title of the notification grouping.
         */
        public static final int notification_settings_group_action_title = 0x7f131082;

        /**
         * The title of the stable push settings.
         */
        public static final int notification_settings_stable_push_title = 0x7f131086;

        /**
         * The title of the time when the notifications are enable.
         */
        public static final int notification_settings_time_action_title = 0x7f131087;

        /**
         * The title of the time for any day.
         */
        public static final int notification_settings_time_any_days = 0x7f131088;

        /**
         * The button text for the time anytime dialog.
         */
        public static final int notification_settings_time_anytime_dialog_button_text = 0x7f131089;

        public static final int notification_settings_time_label_anytime = 0x7f13108a;

        /**
         * The pattern for the time label.
         */
        public static final int notification_settings_time_label_pattern = 0x7f13108b;

        /**
         * The title of the time weekend days.
         */
        public static final int notification_settings_time_weekend_days = 0x7f13108c;

        /**
         * The title of the time work days.
         */
        public static final int notification_settings_time_work_days = 0x7f13108d;

        /**
         * The title of the day action.
         */
        public static final int notification_settings_day_action_title = 0x7f13107b;
    }

    /**
     * Style resources.
     */
    public static final class style {
        private style() {}

        public static final int notification_settings_base_preference_style = 0x7f1408a2;

        public static final int notification_settings_type_preference_style = 0x7f1408a4;

        public static final int NotificationPreferenceTheme = 0x7f14040e;

        public static final int NotificationSettingsActivityTheme = 0x7f140412;

        /**
         * Preference details text appearance.
         */
        public static final int notification_settings_details_text_appearance = 0x7f1408a3;
    }

    /**
     * Xml resources.
     */
    public static final class xml {
        private xml() {}

        /**
         * Preferences of the notification channel.
         */
        public static final int notification_settings_channel_preferences = 0x7f160006;
    }
}
