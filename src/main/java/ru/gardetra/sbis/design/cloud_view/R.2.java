package ru.gardetra.sbis.design.cloud_view;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int CloudDateTimeView_isDate = 2130968602;

        public static final int CloudStatusView_editedIconStyle = 2130968603;

        public static final int CloudStatusView_iconsHorizontalPadding = 2130968604;

        public static final int CloudStatusView_messageStateStyle = 2130968605;

        public static final int CloudStatusView_notReadIconStyle = 2130968606;

        public static final int CloudStatusView_outcome = 2130968607;

        public static final int CloudStatusView_sendingIconStyle = 2130968608;

        public static final int CloudStatusView_undeliveredIconStyle = 2130968609;

        public static final int CloudTitleView_authorStyle = 2130968610;

        public static final int CloudTitleView_outcome = 2130968611;

        public static final int CloudTitleView_receiverStyle = 2130968612;

        public static final int CloudView_backgroundColor = 2130968613;

        public static final int CloudView_dateColor = 2130968614;

        public static final int CloudView_deliveryIcon = 2130968615;

        public static final int CloudView_editIcon = 2130968616;

        public static final int CloudView_errorIconColor = 2130968617;

        public static final int CloudView_iconColor = 2130968618;

        public static final int CloudView_maxVisibleAttachmentsCount = 2130968619;

        public static final int CloudView_outcome = 2130968620;

        public static final int CloudView_readIcon = 2130968621;

        public static final int CloudView_sendingIcon = 2130968622;

        public static final int CloudView_showAttachmentsUploadProgress = 2130968623;

        public static final int CloudView_statusColor = 2130968624;

        public static final int CloudView_subtitleColor = 2130968625;

        public static final int CloudView_timeColor = 2130968626;

        public static final int CloudView_titleColor = 2130968627;

        public static final int CloudView_undeliveredBackgroundColor = 2130968628;

        public static final int incomeCloudViewTheme = 2130970282;

        public static final int outcomeCloudViewTheme = 2130970957;

        private attr() {
        }
    }

    public static final class color {
        public static final int cloud_view_signature_accept_button_text_color = 2131099891;

        public static final int cloud_view_signature_reject_button_text_color = 2131099892;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cloud_view_attachment_max_width = 2131165879;

        public static final int cloud_view_attachments_collage_margin_top = 2131165880;

        public static final int cloud_view_attachments_collage_placeholder_size_big = 2131165881;

        public static final int cloud_view_attachments_collage_placeholder_size_small = 2131165882;

        public static final int cloud_view_big_horizontal_margin = 2131165883;

        public static final int cloud_view_border_corner_radius = 2131165884;

        public static final int cloud_view_certificate_view_margin_top = 2131165885;

        public static final int cloud_view_certificate_view_owner_text_margin_left = 2131165886;

        public static final int cloud_view_icon_is_delivery_text_size = 2131165887;

        public static final int cloud_view_icon_size = 2131165888;

        public static final int cloud_view_icon_text_size = 2131165889;

        public static final int cloud_view_income_end_spacing_width = 2131165890;

        public static final int cloud_view_message_item_signature_badge_right_margin = 2131165891;

        public static final int cloud_view_outcome_status_min_height = 2131165892;

        public static final int cloud_view_outcome_status_min_width = 2131165893;

        public static final int cloud_view_signing_buttons_margin_top = 2131165894;

        public static final int cloud_view_signing_buttons_width = 2131165895;

        public static final int cloud_view_undelivered_icon_width = 2131165896;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int cloud_view_ic_reply = 2131231041;

        public static final int cloud_view_income_bg = 2131231042;

        public static final int cloud_view_outcome_bg = 2131231043;

        public static final int cloud_view_undelivered_bg = 2131231044;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cloud_view_background_income = 2131363305;

        public static final int cloud_view_background_outcome = 2131363306;

        public static final int cloud_view_content = 2131363307;

        public static final int cloud_view_date = 2131363308;

        public static final int cloud_view_image_attachment_view_certificate_counter_id = 2131363309;

        public static final int cloud_view_image_attachment_view_my_badge_id = 2131363310;

        public static final int cloud_view_image_attachment_view_other_badge_id = 2131363311;

        public static final int cloud_view_message_block_attachment_preview_id = 2131363312;

        public static final int cloud_view_message_block_audio_message_id = 2131363313;

        public static final int cloud_view_message_block_badge_view_id = 2131363315;

        public static final int cloud_view_message_block_certificate_id = 2131363316;

        public static final int cloud_view_message_block_container_id = 2131363317;

        public static final int cloud_view_message_block_detailed_attachment_id = 2131363318;

        public static final int cloud_view_message_block_grant_access_allow_button_id = 2131363319;

        public static final int cloud_view_message_block_grant_access_buttons_id = 2131363320;

        public static final int cloud_view_message_block_grant_access_deny_button_id = 2131363321;

        public static final int cloud_view_message_block_link_id = 2131363322;

        public static final int cloud_view_message_block_owner_info_id = 2131363323;

        public static final int cloud_view_message_block_quote_id = 2131363324;

        public static final int cloud_view_message_block_rich_view_layout_id = 2131363325;

        public static final int cloud_view_message_block_signing_accept_button_id = 2131363326;

        public static final int cloud_view_message_block_signing_buttons_id = 2131363327;

        public static final int cloud_view_message_block_signing_reject_button_id = 2131363328;

        public static final int cloud_view_message_block_text_id = 2131363329;

        public static final int cloud_view_person_photo = 2131363330;

        public static final int cloud_view_status = 2131363331;

        public static final int cloud_view_time = 2131363332;

        public static final int cloud_view_title = 2131363333;

        private id() {
        }
    }

    public static final class string {
        public static final int cloud_view_action_accept_signature = 2131952832;

        public static final int cloud_view_action_deny_access = 2131952833;

        public static final int cloud_view_action_grant_access = 2131952834;

        public static final int cloud_view_action_reject_signature = 2131952835;

        public static final int cloud_view_document_signing_action_request = 2131952836;

        public static final int cloud_view_document_signing_action_sign = 2131952837;

        public static final int cloud_view_document_signing_action_sign_and_request = 2131952838;

        public static final int cloud_view_undeliveredText = 2131952839;

        private string() {
        }
    }

    public static final class style {
        public static final int CloudViewContainerStyle = 2132017595;

        public static final int CloudViewEditedIconStyle = 2132017596;

        public static final int CloudViewIconStyle = 2132017597;

        public static final int CloudViewIncomingStyle = 2132017598;

        public static final int CloudViewMessageState = 2132017599;

        public static final int CloudViewNotReadIconStyle = 2132017600;

        public static final int CloudViewOutcomeStyle = 2132017601;

        public static final int CloudViewReceiverStyle = 2132017602;

        public static final int DefaultCloudViewTheme = 2132017695;

        public static final int DefaultCloudViewTheme_Income = 2132017696;

        public static final int DefaultCloudViewTheme_Outcome = 2132017697;

        public static final int IncomeCloudViewAuthorStyle = 2132017901;

        public static final int IncomeCloudViewCellStyle = 2132017902;

        public static final int IncomeCloudViewDateStyle = 2132017903;

        public static final int IncomeCloudViewPersonPhoto = 2132017904;

        public static final int IncomeCloudViewStatusStyle = 2132017905;

        public static final int IncomeCloudViewTextStyle = 2132017906;

        public static final int IncomeCloudViewTimeStyle = 2132017907;

        public static final int IncomeCloudViewTitleStyle = 2132017908;

        public static final int OutcomeCloudViewAuthorStyle = 2132018222;

        public static final int OutcomeCloudViewCellStyle = 2132018223;

        public static final int OutcomeCloudViewDateStyle = 2132018224;

        public static final int OutcomeCloudViewSendingIconStyle = 2132018225;

        public static final int OutcomeCloudViewStatusStyle = 2132018226;

        public static final int OutcomeCloudViewTextStyle = 2132018227;

        public static final int OutcomeCloudViewTimeStyle = 2132018228;

        public static final int OutcomeCloudViewTitleStyle = 2132018229;

        public static final int OutcomeCloudViewUndeliveredStyle = 2132018230;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CloudDateTimeView_CloudDateTimeView_isDate = 0;

        public static final int CloudStatusView_CloudStatusView_editedIconStyle = 0;

        public static final int CloudStatusView_CloudStatusView_iconsHorizontalPadding = 1;

        public static final int CloudStatusView_CloudStatusView_messageStateStyle = 2;

        public static final int CloudStatusView_CloudStatusView_notReadIconStyle = 3;

        public static final int CloudStatusView_CloudStatusView_outcome = 4;

        public static final int CloudStatusView_CloudStatusView_sendingIconStyle = 5;

        public static final int CloudStatusView_CloudStatusView_undeliveredIconStyle = 6;

        public static final int CloudTitleView_CloudTitleView_authorStyle = 0;

        public static final int CloudTitleView_CloudTitleView_outcome = 1;

        public static final int CloudTitleView_CloudTitleView_receiverStyle = 2;

        public static final int CloudView_CloudView_backgroundColor = 0;

        public static final int CloudView_CloudView_dateColor = 1;

        public static final int CloudView_CloudView_deliveryIcon = 2;

        public static final int CloudView_CloudView_editIcon = 3;

        public static final int CloudView_CloudView_errorIconColor = 4;

        public static final int CloudView_CloudView_iconColor = 5;

        public static final int CloudView_CloudView_maxVisibleAttachmentsCount = 6;

        public static final int CloudView_CloudView_outcome = 7;

        public static final int CloudView_CloudView_readIcon = 8;

        public static final int CloudView_CloudView_sendingIcon = 9;

        public static final int CloudView_CloudView_showAttachmentsUploadProgress = 10;

        public static final int CloudView_CloudView_statusColor = 11;

        public static final int CloudView_CloudView_subtitleColor = 12;

        public static final int CloudView_CloudView_timeColor = 13;

        public static final int CloudView_CloudView_titleColor = 14;

        public static final int CloudView_CloudView_undeliveredBackgroundColor = 15;

        public static final int[] CloudDateTimeView = new int[]{
                2130968602
        };

        public static final int[] CloudStatusView = new int[]{
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968609
        };

        public static final int[] CloudTitleView = new int[]{
                2130968610,
                2130968611,
                2130968612
        };

        public static final int[] CloudView = new int[]{
                2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620,
                2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628
        };

        private styleable() {
        }
    }
}
