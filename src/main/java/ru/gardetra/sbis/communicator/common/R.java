package ru.gardetra.sbis.communicator.common;

public final class R {

    private R() {
        // Not allowed.
    }

    public static final class attr {

        public static int communicatorFastScrollDownTheme = 2130969741;

        private attr() {
            // Not allowed.
        }
    }

    public static final class dimen {

        public static int communicator_certificate_view_owner_text_margin_left = 2131166533;
        public static int communicator_container_view_padding_horizontal = 2131166547;
        public static int communicator_container_view_padding_vertical = 2131166548;
        public static int communicator_container_view_width = 2131166549;
        public static int communicator_image_attachment_view_certificate_container_margin = 2131166587;
        public static int communicator_image_attachment_view_certificate_count_view_horizontal_padding = 2131166588;
        public static int communicator_image_attachment_view_certificate_count_view_margin_bottom = 2131166589;
        public static int communicator_message_item_signature_badge_right_margin = 2131166619;
        public static int communicator_short_attachment_view_certificate_container_margin = 2131166652;
        public static int communicator_short_attachment_view_certificate_counter_text_size = 2131166653;
        public static int communicator_signing_buttons_min_height = 2131166660;

        private dimen() {
            // Not allowed.
        }
    }

    public static final class drawable {

        private drawable() {
            // Not allowed.
        }
        public static int channel_shortcut_icon = 2131231031;
        public static int contact_shortcut_icon = 2131231117;
    }

    public static final class id {
        public static int communicator_document_signing_menu_id = 0x7f0a1c35;
        public static int communicator_document_signing_menu_request_item_id = 0x7f0a1c36;
        public static int communicator_document_signing_menu_sign_and_request_item_id = 0x7f0a1c37;
        public static int communicator_document_signing_menu_sign_item_id = 0x7f0a1c38;

        public static int communicator_checkbox_layout_id = 2131363701;
        public static int communicator_conversation_theme_picker_card_container_id = 2131363769;
        public static int communicator_conversation_theme_picker_card_header_id = 2131363770;
        public static int communicator_conversation_theme_picker_card_incoming_id = 2131363771;
        public static int communicator_conversation_theme_picker_card_outcome_id = 2131363772;
        public static int communicator_conversation_theme_picker_card_person_collage_id = 2131363773;
        public static int communicator_conversation_theme_picker_card_person_collage_placeholder_id = 2131363774;
        public static int communicator_conversation_theme_picker_card_subtitle_id = 2131363775;
        public static int communicator_conversation_theme_picker_card_title_id = 2131363776;
        public static int communicator_conversation_theme_picker_item_card_container_id = 2131363777;
        public static int communicator_conversation_theme_picker_item_card_header_id = 2131363778;
        public static int communicator_conversation_theme_picker_item_card_incoming_id = 2131363779;
        public static int communicator_conversation_theme_picker_item_card_outcome_id = 2131363780;
        public static int communicator_conversation_theme_picker_item_name_id = 2131363781;
        public static int communicator_conversation_theme_picker_sbis_list_id = 2131363782;
        public static int communicator_document_plate_view_id = 2131363830;
        public static int communicator_document_plate_view_left_icon_id = 2131363831;
        public static int communicator_document_plate_view_right_icon_id = 2131363832;
        public static int communicator_document_plate_view_solo_title_id = 2131363833;
        public static int communicator_document_plate_view_subtitle_id = 2131363834;
        public static int communicator_document_plate_view_title_id = 2131363835;
        public static int communicator_image_attachment_view_certificate_counter_id = 2131363869;
        public static int communicator_image_attachment_view_my_badge_id = 2131363870;
        public static int communicator_image_attachment_view_other_badge_id = 2131363871;
        public static int communicator_message_block_certificate_id = 2131363886;
        public static int communicator_message_block_container_id = 2131363887;
        public static int communicator_message_block_detailed_attachment_id = 2131363888;
        public static int communicator_message_block_image_attachment_id = 2131363889;
        public static int communicator_message_block_link_id = 2131363890;
        public static int communicator_message_block_quote_id = 2131363891;
        public static int communicator_message_block_signing_accept_button_id = 2131363892;
        public static int communicator_message_block_signing_buttons_id = 2131363893;
        public static int communicator_message_block_signing_reject_button_id = 2131363894;
        public static int communicator_message_block_text_id = 2131363895;
        public static int communicator_warm_up_container_id = 2131364038;

        private id() {
            // Not allowed.
        }
    }

    public static final class string {

        public static int communicator_common_create_channel = 2132019310;
        public static int communicator_common_create_chat = 2132019311;
        public static int communicator_conversation_theme_blue = 2132019397;
        public static int communicator_conversation_theme_burgundy = 2132019398;
        public static int communicator_conversation_theme_cafe = 2132019399;
        public static int communicator_conversation_theme_classic = 2132019400;
        public static int communicator_conversation_theme_fresh = 2132019401;
        public static int communicator_conversation_theme_gold = 2132019402;
        public static int communicator_conversation_theme_lavender = 2132019403;
        public static int communicator_conversation_theme_peach = 2132019404;
        public static int communicator_conversation_theme_preview_incoming = 2132019405;
        public static int communicator_conversation_theme_preview_outgoing = 2132019406;
        public static int communicator_conversation_theme_sky = 2132019407;
        public static int communicator_conversation_theme_user = 2132019408;
        public static int communicator_conversation_theme_violet = 2132019409;

        private string() {
            // Not allowed.
        }
    }

    public static final class style {

        public static int CommunicatorDocumentPlateIconStyle = 2132083260;
        public static int CommunicatorDocumentPlateLeftIconStyle = 2132083261;
        public static int CommunicatorDocumentPlateRightIconStyle = 2132083262;
        public static int CommunicatorDocumentPlateSoloTitle = 2132083263;
        public static int CommunicatorDocumentPlateTextStyle = 2132083264;
        public static int CommunicatorDocumentPlateTitle = 2132083265;
        public static int CommunicatorDocumentPlateViewStyle = 2132083266;
        public static int CommunicatorEmotionText = 2132083267;
        public static int CommunicatorEmotionText_Angry = 2132083268;
        public static int CommunicatorEmotionText_Laugh = 2132083269;
        public static int CommunicatorEmotionText_Like = 2132083270;
        public static int CommunicatorEmotionText_Shocked = 2132083271;

        private style() {
            // Not allowed.
        }
    }

    public final static class color {
        private color() {
        }

        public static int communicator_common_paletteColor12_3 = 0x7f0608d0;

        public static int communicator_common_secondaryTextColor = 0x7f0608d1;

        public static int communicator_common_emotion_text_angry = 0x7f0608d2;

        public static int communicator_common_emotion_text_laugh = 0x7f0608d3;

        public static int communicator_common_emotion_text_like = 0x7f0608d4;

        public static int communicator_common_emotion_text_shocked = 0x7f0608d5;
    }
}
