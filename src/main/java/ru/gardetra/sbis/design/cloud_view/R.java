package ru.gardetra.sbis.design.cloud_view;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int CloudDateTimeView_isDate = 2130968630;
        public static int CloudStatusView_customIconStyle = 2130968631;
        public static int CloudStatusView_editedIconStyle = 2130968632;
        public static int CloudStatusView_iconsHorizontalPadding = 2130968633;
        public static int CloudStatusView_messageStateStyle = 2130968634;
        public static int CloudStatusView_notReadIconStyle = 2130968635;
        public static int CloudStatusView_outcome = 2130968636;
        public static int CloudStatusView_pinnedIconStyle = 2130968637;
        public static int CloudStatusView_sendingIconStyle = 2130968638;
        public static int CloudStatusView_undeliveredIconStyle = 2130968639;
        public static int CloudTitleView_authorStyle = 2130968640;
        public static int CloudTitleView_outcome = 2130968641;
        public static int CloudTitleView_receiverStyle = 2130968642;
        public static int CloudView_backgroundColor = 2130968643;
        public static int CloudView_customIcon = 2130968644;
        public static int CloudView_dateColor = 2130968645;
        public static int CloudView_deliveryIcon = 2130968646;
        public static int CloudView_editIcon = 2130968647;
        public static int CloudView_errorIconColor = 2130968648;
        public static int CloudView_iconColor = 2130968649;
        public static int CloudView_maxVisibleAttachmentsCount = 2130968650;
        public static int CloudView_outcome = 2130968651;
        public static int CloudView_pinnedIcon = 2130968652;
        public static int CloudView_readIcon = 2130968653;
        public static int CloudView_sendingIcon = 2130968654;
        public static int CloudView_showAttachmentsUploadProgress = 2130968655;
        public static int CloudView_statusColor = 2130968656;
        public static int CloudView_subtitleColor = 2130968657;
        public static int CloudView_timeColor = 2130968658;
        public static int CloudView_titleColor = 2130968659;
        public static int CloudView_undeliveredBackgroundColor = 2130968660;
        public static int incomeCloudViewTheme = 2130970570;
        public static int outcomeCloudViewTheme = 2130971302;

        private attr() {
        }
    }

    public static final class dimen {
        public static int cloud_view_attachments_collage_margin_top = 0x7f070e6f;
        public static int cloud_view_income_end_spacing_width = 0x7f070e70;
        public static int cloud_view_attachment_max_width = 2131166502;
        public static int cloud_view_attachments_collage_placeholder_size_big = 2131166503;
        public static int cloud_view_attachments_collage_placeholder_size_small = 2131166504;
        public static int cloud_view_big_horizontal_margin = 2131166505;
        public static int cloud_view_border_corner_radius = 2131166506;
        public static int cloud_view_certificate_view_margin_top = 2131166507;
        public static int cloud_view_certificate_view_owner_text_margin_left = 2131166508;
        public static int cloud_view_icon_is_delivery_text_size = 2131166509;
        public static int cloud_view_icon_size = 2131166510;
        public static int cloud_view_icon_text_size = 2131166511;
        public static int cloud_view_message_item_signature_badge_right_margin = 2131166512;
        public static int cloud_view_outcome_status_min_height = 2131166513;
        public static int cloud_view_outcome_status_min_width = 2131166514;
        public static int cloud_view_signing_buttons_margin_top = 2131166515;
        public static int cloud_view_signing_buttons_width = 2131166516;
        public static int cloud_view_undelivered_icon_width = 2131166517;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int cloud_view_attachment_time_bg = 2131231051;
        public static int cloud_view_ic_reply = 2131231052;
        public static int cloud_view_income_bg = 2131231053;
        public static int cloud_view_outcome_bg = 2131231054;
        public static int cloud_view_undelivered_bg = 2131231055;

        private drawable() {
        }
    }

    public static final class id {
        public static int cloud_thread_view = 2131363626;
        public static int cloud_thread_view_background = 2131363627;
        public static int cloud_thread_view_collage_line = 2131363628;
        public static int cloud_thread_view_date_time = 2131363629;
        public static int cloud_thread_view_document_icon = 2131363630;
        public static int cloud_thread_view_message_count = 2131363631;
        public static int cloud_thread_view_message_text = 2131363632;
        public static int cloud_thread_view_messages_icon = 2131363633;
        public static int cloud_thread_view_thread_icon = 2131363634;
        public static int cloud_thread_view_title = 2131363635;
        public static int cloud_thread_view_unread_count = 2131363636;
        public static int cloud_view_attachment_status_time = 2131363637;
        public static int cloud_view_background_income = 2131363638;
        public static int cloud_view_background_outcome = 2131363639;
        public static int cloud_view_content = 2131363640;
        public static int cloud_view_date = 2131363641;
        public static int cloud_view_image_attachment_view_certificate_counter_id = 2131363642;
        public static int cloud_view_image_attachment_view_my_badge_id = 2131363643;
        public static int cloud_view_image_attachment_view_other_badge_id = 2131363644;
        public static int cloud_view_message_block_attachment_preview_id = 2131363645;
        public static int cloud_view_message_block_audio_message_id = 2131363646;
        public static int cloud_view_message_block_badge_view_id = 2131363647;
        public static int cloud_view_message_block_certificate_id = 2131363648;
        public static int cloud_view_message_block_container_id = 2131363649;
        public static int cloud_view_message_block_detailed_attachment_id = 2131363650;
        public static int cloud_view_message_block_grant_access_allow_button_id = 2131363651;
        public static int cloud_view_message_block_grant_access_buttons_id = 2131363652;
        public static int cloud_view_message_block_grant_access_deny_button_id = 2131363653;
        public static int cloud_view_message_block_link_id = 2131363654;
        public static int cloud_view_message_block_owner_info_id = 2131363655;
        public static int cloud_view_message_block_quote_id = 2131363656;
        public static int cloud_view_message_block_rich_view_layout_id = 2131363657;
        public static int cloud_view_message_block_signing_accept_button_id = 2131363658;
        public static int cloud_view_message_block_signing_buttons_id = 2131363659;
        public static int cloud_view_message_block_signing_reject_button_id = 2131363660;
        public static int cloud_view_message_block_text_id = 2131363661;
        public static int cloud_view_person_photo = 2131363662;
        public static int cloud_view_status = 2131363663;
        public static int cloud_view_time = 2131363664;
        public static int cloud_view_title = 2131363665;
        public static int thread_creation_service_view = 2131368512;

        private id() {
        }
    }

    public static final class string {
        public static int cloud_view_action_accept_signature = 2132019017;
        public static int cloud_view_action_deny_access = 2132019018;
        public static int cloud_view_action_grant_access = 2132019019;
        public static int cloud_view_action_reject_signature = 2132019020;
        public static int cloud_view_document_signing_action_request = 2132019021;
        public static int cloud_view_document_signing_action_sign = 2132019022;
        public static int cloud_view_document_signing_action_sign_and_request = 2132019023;
        public static int cloud_view_undeliveredText = 2132019024;

        private string() {
        }
    }

    public static final class style {
        public static int CloudViewAttachmentEditedIconStyle = 2132083218;
        public static int CloudViewAttachmentNotReadIconStyle = 2132083219;
        public static int CloudViewAttachmentPinnedIconStyle = 2132083220;
        public static int CloudViewAttachmentSendingIconStyle = 2132083221;
        public static int CloudViewAttachmentStatusStyle = 2132083222;
        public static int CloudViewAttachmentTimeStyle = 2132083223;
        public static int CloudViewContainerStyle = 2132083224;
        public static int CloudViewCustomIconStyle = 2132083225;
        public static int CloudViewEditedIconStyle = 2132083226;
        public static int CloudViewIconStyle = 2132083227;
        public static int CloudViewIncomingStyle = 2132083228;
        public static int CloudViewMessageState = 2132083229;
        public static int CloudViewNotReadIconStyle = 2132083230;
        public static int CloudViewOutcomeStyle = 2132083231;
        public static int CloudViewPinnedIconStyle = 2132083232;
        public static int CloudViewReceiverStyle = 2132083233;
        public static int DefaultCloudViewTheme = 2132083386;
        public static int DefaultCloudViewTheme_Income = 2132083387;
        public static int DefaultCloudViewTheme_Outcome = 2132083388;
        public static int IncomeCloudViewAuthorStyle = 2132083708;
        public static int IncomeCloudViewCellStyle = 2132083709;
        public static int IncomeCloudViewDateStyle = 2132083710;
        public static int IncomeCloudViewPersonPhoto = 2132083711;
        public static int IncomeCloudViewStatusStyle = 2132083712;
        public static int IncomeCloudViewTextStyle = 2132083713;
        public static int IncomeCloudViewTimeStyle = 2132083714;
        public static int IncomeCloudViewTitleStyle = 2132083715;
        public static int OutcomeCloudViewAuthorStyle = 2132084021;
        public static int OutcomeCloudViewCellStyle = 2132084022;
        public static int OutcomeCloudViewDateStyle = 2132084023;
        public static int OutcomeCloudViewSendingIconStyle = 2132084024;
        public static int OutcomeCloudViewStatusStyle = 2132084025;
        public static int OutcomeCloudViewTextStyle = 2132084026;
        public static int OutcomeCloudViewTimeStyle = 2132084027;
        public static int OutcomeCloudViewTitleStyle = 2132084028;
        public static int OutcomeCloudViewUndeliveredStyle = 2132084029;
        public static int ThreadCreationServiceDateStyle = 2132085026;
        public static int ThreadCreationServiceIconStyle = 2132085027;
        public static int ThreadCreationServiceTextStyle = 2132085028;
        public static int ThreadDocumentIconStyle = 2132085029;
        public static int ThreadIconStyle = 2132085030;
        public static int ThreadMessageCountStyle = 2132085031;
        public static int ThreadMessageStyle = 2132085032;
        public static int ThreadMessagesIconStyle = 2132085033;
        public static int ThreadTitleStyle = 2132085034;

        private style() {
        }
    }

    public static final class styleable {
        public static int CloudDateTimeView_CloudDateTimeView_isDate = 0;
        public static int CloudStatusView_CloudStatusView_customIconStyle = 0;
        public static int CloudStatusView_CloudStatusView_editedIconStyle = 1;
        public static int CloudStatusView_CloudStatusView_iconsHorizontalPadding = 2;
        public static int CloudStatusView_CloudStatusView_messageStateStyle = 3;
        public static int CloudStatusView_CloudStatusView_notReadIconStyle = 4;
        public static int CloudStatusView_CloudStatusView_outcome = 5;
        public static int CloudStatusView_CloudStatusView_pinnedIconStyle = 6;
        public static int CloudStatusView_CloudStatusView_sendingIconStyle = 7;
        public static int CloudStatusView_CloudStatusView_undeliveredIconStyle = 8;
        public static int CloudTitleView_CloudTitleView_authorStyle = 0;
        public static int CloudTitleView_CloudTitleView_outcome = 1;
        public static int CloudTitleView_CloudTitleView_receiverStyle = 2;
        public static int CloudView_CloudView_backgroundColor = 0;
        public static int CloudView_CloudView_customIcon = 1;
        public static int CloudView_CloudView_dateColor = 2;
        public static int CloudView_CloudView_deliveryIcon = 3;
        public static int CloudView_CloudView_editIcon = 4;
        public static int CloudView_CloudView_errorIconColor = 5;
        public static int CloudView_CloudView_iconColor = 6;
        public static int CloudView_CloudView_maxVisibleAttachmentsCount = 7;
        public static int CloudView_CloudView_outcome = 8;
        public static int CloudView_CloudView_pinnedIcon = 9;
        public static int CloudView_CloudView_readIcon = 10;
        public static int CloudView_CloudView_sendingIcon = 11;
        public static int CloudView_CloudView_showAttachmentsUploadProgress = 12;
        public static int CloudView_CloudView_statusColor = 13;
        public static int CloudView_CloudView_subtitleColor = 14;
        public static int CloudView_CloudView_timeColor = 15;
        public static int CloudView_CloudView_titleColor = 16;
        public static int CloudView_CloudView_undeliveredBackgroundColor = 17;
        public static int[] CloudDateTimeView;
        public static int[] CloudStatusView;
        public static int[] CloudTitleView;
        public static int[] CloudView;

        static {
            int[] dateTimeViewAttrs = {2130968630};
            int[] statusViewAttrs = new int[9];
            statusViewAttrs[0] = 2130968631;
            statusViewAttrs[1] = 2130968632;
            statusViewAttrs[2] = 2130968633;
            statusViewAttrs[3] = 2130968634;
            statusViewAttrs[4] = 2130968635;
            statusViewAttrs[5] = 2130968636;
            statusViewAttrs[6] = 2130968637;
            statusViewAttrs[7] = 2130968638;
            statusViewAttrs[8] = 2130968639;
            int[] titleViewAttrs = {2130968640, 2130968641, 2130968642};
            int[] cloudViewAttrs = new int[18];
            cloudViewAttrs[0] = 2130968643;
            cloudViewAttrs[1] = 2130968644;
            cloudViewAttrs[2] = 2130968645;
            cloudViewAttrs[3] = 2130968646;
            cloudViewAttrs[4] = 2130968647;
            cloudViewAttrs[5] = 2130968648;
            cloudViewAttrs[6] = 2130968649;
            cloudViewAttrs[7] = 2130968650;
            cloudViewAttrs[8] = 2130968651;
            cloudViewAttrs[9] = 2130968652;
            cloudViewAttrs[10] = 2130968653;
            cloudViewAttrs[11] = 2130968654;
            cloudViewAttrs[12] = 2130968655;
            cloudViewAttrs[13] = 2130968656;
            cloudViewAttrs[14] = 2130968657;
            cloudViewAttrs[15] = 2130968658;
            cloudViewAttrs[16] = 2130968659;
            cloudViewAttrs[17] = 2130968660;
            CloudDateTimeView = dateTimeViewAttrs;
            CloudStatusView = statusViewAttrs;
            CloudTitleView = titleViewAttrs;
            CloudView = cloudViewAttrs;
        }

        private styleable() {
        }
    }

    public final static class color {
        private color() {
        }

        public static int cloud_view_signature_accept_button_text_color = 0x7f0608ce;

        public static int cloud_view_signature_reject_button_text_color = 0x7f0608cf;
    }
}
