package ru.gardetra.sbis.common_views;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int CommonViewsDateDividerView_background = 0x7f040055;
        public static int CommonViewsDateDividerView_textColor = 0x7f040056;
        public static int CommonViewsDateDividerView_textSize = 0x7f040057;
        public static int DocumentIconView_extension = 0x7f040092;
        public static int DocumentIconView_iconColor = 0x7f040093;
        public static int DocumentIconView_iconSize = 0x7f040094;
        public static int NotificationHeaderView_headerText = 0x7f0400f2;
        public static int NotificationHeaderView_iconColor = 0x7f0400f3;
        public static int NotificationHeaderView_iconText = 0x7f0400f4;
        public static int NotificationHeaderView_iconType = 0x7f0400f5;
        public static int NotificationHeaderView_iconUrl = 0x7f0400f6;
        public static int positive = 0x7f040b43;
        public static int wrap_horizontally = 0x7f040e63;
        public static int wrap_vertically = 0x7f040e64;
    }

    public static final class color {
        public static int common_views_document_icon_default_color = 0x7f0608c9;
        public static int common_views_search_highlight_color = 0x7f0608c5;
        public static int common_views_notification_date_read_color = 0x7f0608c6;
        public static int common_views_notification_date_unread_color = 0x7f0608c7;
        public static int common_views_notification_header_text_color = 0x7f0608c8;
        public static int common_views_motivation_toolbar_background_color_negative = 0x7f0608bf;
        public static int common_views_motivation_toolbar_background_color_positive = 0x7f0608c0;
        public static int common_views_motivation_toolbar_control_color = 0x7f0608c1;
        public static int common_views_motivation_toolbar_subtitle_color = 0x7f0608c2;
        public static int common_views_motivation_top_divider_color_negative = 0x7f0608c3;
        public static int common_views_motivation_top_divider_color_positive = 0x7f0608c4;
        private color() {
        }

        public static int common_views_motivation_icon_color = 0x7f0600c3;
    }

    public static final class dimen {
        public static int common_views_document_icon_default_size = 0x7f070e66;
        public static int common_views_notification_date_text_size = 0x7f070e64;
        public static int common_views_notification_header_text_size = 0x7f070e65;
        public static int common_views_sbis_title_view_subtitle_text_size_large = 0x7f070e57;
        public static int common_views_sbis_title_view_title_text_size_large = 0x7f070e58;
        public static int common_views_sbis_title_view_title_text_size_medium = 0x7f070e59;
        public static int common_views_sbis_title_view_title_text_size_small = 0x7f070e5a;
        private dimen() {
        }

        public static int common_views_date_header_additional_padding = 0x7f070538;
        public static int common_views_date_header_day_padding_right = 0x7f070539;
        public static int common_views_moneyview_currency_margin = 0x7f07053a;
        public static int common_views_moneyview_horizontal_padding = 0x7f07053b;
        public static int common_views_moneyview_rounded_corner_radius = 0x7f07053c;
        public static int common_views_moneyview_vertical_padding = 0x7f07053d;
        public static int common_views_moneyview_virtual_currency_icon_size = 0x7f07053e;
        public static int common_views_top_divider_height = 0x7f07053f;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int common_views_moneyview_background = 0x7f080164;
    }

    public static final class id {
        private id() {
        }

        public static int common_views_date_view = 0x7f0a0769;
        public static int common_views_header_text_view = 0x7f0a076a;
        public static int design_moneyview_cost = 0x7f0a0ac4;
        public static int header_icon_view = 0x7f0a0feb;
        public static int image = 0x7f0a1013;
        public static int none = 0x7f0a14bc;
        public static int static_image = 0x7f0a18d8;
        public static int stub_icon = 0x7f0a18ff;
        public static int text = 0x7f0a1994;
    }

    public static final class integer {
        private integer() {
        }

        public static int common_views_moneyview_currency_lines = 0x7f0b001c;
    }

    public static final class layout {
        public static int common_views_sbis_title_person_collage_view = 0x7f0d0738;
        public static int sbis_title_superellipse_image_view = 0x7f0d0739;
        private layout() {
        }

        public static int common_views_moneyview = 0x7f0d0239;
        public static int common_views_moneyview_image_currency = 0x7f0d023a;
        public static int common_views_moneyview_text_currency = 0x7f0d023b;
        public static int view_notification_header = 0x7f0d0710;
        public static int view_notification_header_icon_image = 0x7f0d0711;
        public static int view_notification_header_icon_static_image = 0x7f0d0712;
        public static int view_notification_header_icon_text = 0x7f0d0713;
    }

    public static final class string {
        private string() {
        }

        public static int common_reporting_encrypted_message = 0x7f1407de;
        public static int common_views_document_preview_load_error = 0x7f1407f7;
        public static int common_views_document_preview_offline_error_clickable_text = 0x7f1407f8;
        public static int common_views_document_preview_offline_error_pre_clickable_text = 0x7f1407f9;
    }

    public static final class style {
        private style() {
        }

        public static int common_views_DateDividerViewStyle = 0x7f150b09;
        public static int common_views_NotificationCardHeaderViewStyle = 0x7f150b0a;
        public static int common_views_NotificationHeaderViewIconStyle = 0x7f150b0b;
        public static int common_views_NotificationHeaderViewIconStyle_ImageIcon = 0x7f150b0c;
        public static int common_views_NotificationHeaderViewIconStyle_TextIcon = 0x7f150b0d;
        public static int common_views_TopDividerStyle = 0x7f150b0e;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int CommonViewsDateHeaderView[] = {0x7f040e63, 0x7f040e64};
        public static int CommonViewsDateHeaderView_wrap_horizontally = 0;
        public static int CommonViewsDateHeaderView_wrap_vertically = 1;

        public static int CommonViewsDateDividerView[] = {0x7f040055, 0x7f040056, 0x7f040057};
        public static int CommonViewsDateDividerView_CommonViewsDateDividerView_background = 0;
        public static int CommonViewsDateDividerView_CommonViewsDateDividerView_textColor = 1;
        public static int CommonViewsDateDividerView_CommonViewsDateDividerView_textSize = 2;

        public static int CommonViewsDocumentIconView[] = {0x7f040092, 0x7f040093, 0x7f040094};
        public static int CommonViewsDocumentIconView_DocumentIconView_extension = 0;
        public static int CommonViewsDocumentIconView_DocumentIconView_iconColor = 1;
        public static int CommonViewsDocumentIconView_DocumentIconView_iconSize = 2;

        public static int CommonViewsMotivationTopDivider[] = {0x7f040b43};
        public static int CommonViewsMotivationTopDivider_positive = 0;

        public static int CommonViewsNotificationHeaderView[] = {0x7f0400f2, 0x7f0400f3, 0x7f0400f4, 0x7f0400f5, 0x7f0400f6};
        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_headerText = 0;
        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor = 1;
        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconText = 2;
        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconType = 3;
        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl = 4;
    }
}
