package ru.gardetra.sbis.common_views;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int common_views_date_view;

        public static final int common_views_header_text_view;

        public static final int header_icon_view = 2131364874;

        public static final int image = 2131364909;

        public static final int none = 2131365990;

        public static final int static_image = 2131366795;

        public static final int stub_icon;

        public static final int text = 2131367134;

        static {
            common_views_date_view = 2131363349;
            common_views_header_text_view = 2131363350;
            stub_icon = 2131366816;
        }
    }

    public static final class color {
        private color() {
        }

        public static final int common_views_motivation_icon_color;

        public static final int common_views_motivation_toolbar_background_color_negative;

        public static final int common_views_motivation_toolbar_background_color_positive;

        public static final int common_views_motivation_toolbar_control_color;

        public static final int common_views_motivation_toolbar_subtitle_color;

        public static final int common_views_motivation_top_divider_color_negative;

        public static final int common_views_motivation_top_divider_color_positive;

        static {
            common_views_motivation_icon_color = 2131099919;
            common_views_motivation_toolbar_background_color_negative = 2131099920;
            common_views_motivation_toolbar_background_color_positive = 2131099921;
            common_views_motivation_toolbar_control_color = 2131099922;
            common_views_motivation_toolbar_subtitle_color = 2131099923;
            common_views_motivation_top_divider_color_negative = 2131099924;
            common_views_motivation_top_divider_color_positive = 2131099925;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int common_views_date_header_additional_padding;

        public static final int common_views_date_header_day_padding_right;

        public static final int common_views_sbis_title_view_subtitle_text_size_large = 2131165905;

        public static final int common_views_sbis_title_view_title_text_size_large;

        public static final int common_views_sbis_title_view_title_text_size_medium;

        public static final int common_views_sbis_title_view_title_text_size_small;

        public static final int common_views_top_divider_height = 2131165909;

        static {
            common_views_date_header_additional_padding = 2131165903;
            common_views_date_header_day_padding_right = 2131165904;
            common_views_sbis_title_view_title_text_size_large = 2131165906;
            common_views_sbis_title_view_title_text_size_medium = 2131165907;
            common_views_sbis_title_view_title_text_size_small = 2131165908;
        }
    }

    public static final class attr {
        private attr() {
        }

        public static final int DocumentIconView_extension = 2130968651;

        public static final int DocumentIconView_iconColor = 2130968652;

        public static final int DocumentIconView_iconSize = 2130968653;

        public static final int NotificationHeaderView_headerText = 2130968745;

        public static final int NotificationHeaderView_iconColor = 2130968746;

        public static final int NotificationHeaderView_iconText = 2130968747;

        public static final int NotificationHeaderView_iconType = 2130968748;

        public static final int NotificationHeaderView_iconUrl = 2130968749;

        public static final int positive = 2130971034;

        public static final int wrap_horizontally = 2130971695;

        public static final int wrap_vertically = 2130971696;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CommonViewsDateHeaderView;

        public static final int CommonViewsDateHeaderView_wrap_horizontally;

        public static final int CommonViewsDateHeaderView_wrap_vertically;

        public static final int[] CommonViewsDocumentIconView;

        public static final int CommonViewsDocumentIconView_DocumentIconView_extension;

        public static final int CommonViewsDocumentIconView_DocumentIconView_iconColor;

        public static final int CommonViewsDocumentIconView_DocumentIconView_iconSize;

        public static final int[] CommonViewsMotivationTopDivider;

        public static final int CommonViewsMotivationTopDivider_positive;

        public static final int[] CommonViewsNotificationHeaderView;

        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_headerText;

        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor;

        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconText;

        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconType;

        public static final int CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl;

        static {
            CommonViewsDateHeaderView_wrap_horizontally = 0;
            CommonViewsDateHeaderView_wrap_vertically = 1;
            CommonViewsDocumentIconView_DocumentIconView_extension = 0;
            CommonViewsDocumentIconView_DocumentIconView_iconColor = 1;
            CommonViewsDocumentIconView_DocumentIconView_iconSize = 2;
            CommonViewsMotivationTopDivider_positive = 0;
            CommonViewsNotificationHeaderView_NotificationHeaderView_headerText = 0;
            CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor = 1;
            CommonViewsNotificationHeaderView_NotificationHeaderView_iconText = 2;
            CommonViewsNotificationHeaderView_NotificationHeaderView_iconType = 3;
            CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl = 4;
            CommonViewsDateHeaderView = new int[]{2130971695, 2130971696};
            CommonViewsDocumentIconView = new int[]{2130968651, 2130968652, 2130968653};
            CommonViewsMotivationTopDivider = new int[]{2130971034};
            CommonViewsNotificationHeaderView = new int[]{2130968745, 2130968746, 2130968747, 2130968748, 2130968749};
        }
    }

    public static final class style {
        private style() {
        }

        public static final int common_views_NotificationCardHeaderViewStyle = 2132019355;

        public static final int common_views_NotificationHeaderViewIconStyle = 2132019356;

        public static final int common_views_NotificationHeaderViewIconStyle_ImageIcon = 2132019357;

        public static final int common_views_NotificationHeaderViewIconStyle_TextIcon = 2132019358;

        public static final int common_views_TopDividerStyle = 2132019359;
    }

    public static final class layout {
        private layout() {
        }

        public static final int common_views_sbis_title_person_collage_view;

        public static final int sbis_title_superellipse_image_view;

        public static final int view_notification_header;

        public static final int view_notification_header_icon_image;

        public static final int view_notification_header_icon_static_image;

        public static final int view_notification_header_icon_text;

        static {
            common_views_sbis_title_person_collage_view = 2131558879;
            sbis_title_superellipse_image_view = 2131559896;
            view_notification_header = 2131560154;
            view_notification_header_icon_image = 2131560155;
            view_notification_header_icon_static_image = 2131560156;
            view_notification_header_icon_text = 2131560157;
        }
    }

    public static final class string {
        private string() {
        }

        public static final int common_reporting_encrypted_message;

        public static final int common_views_document_preview_load_error;

        public static final int common_views_document_preview_offline_error_clickable_text;

        public static final int common_views_document_preview_offline_error_pre_clickable_text;

        static {
            common_reporting_encrypted_message = 2131952979;
            common_views_document_preview_load_error = 2131953004;
            common_views_document_preview_offline_error_clickable_text = 2131953005;
            common_views_document_preview_offline_error_pre_clickable_text = 2131953006;
        }
    }
}
