package ru.gardetra.sbis.communicator.common;

public final class R {
	public static final class attr {
		public static final int communicatorFastScrollDownTheme=0x7f04040f;
		private attr() {}
	}

	public static final class color {
		public static final int communicator_common_paletteColor12_3=0x7f06011a;
		public static final int communicator_common_secondaryTextColor=0x7f06011b;
		public static final int communicator_common_emotion_text_angry=0x7f060116;
		public static final int communicator_common_emotion_text_laugh=0x7f060117;
		public static final int communicator_common_emotion_text_like=0x7f060118;
		public static final int communicator_common_emotion_text_shocked=0x7f060119;
		private color() {}
	}

	public static final class dimen {
		public static final int communicator_certificate_view_owner_text_margin_left=0x7f0702db;
		public static final int communicator_container_view_padding_horizontal=0x7f0702ea;
		public static final int communicator_container_view_padding_vertical=0x7f0702eb;
		public static final int communicator_container_view_width=0x7f0702ec;
		public static final int communicator_image_attachment_view_certificate_container_margin=0x7f070314;
		public static final int communicator_image_attachment_view_certificate_count_view_horizontal_padding=0x7f070315;
		public static final int communicator_image_attachment_view_certificate_count_view_margin_bottom=0x7f070316;
		public static final int communicator_message_item_signature_badge_right_margin=0x7f070332;
		public static final int communicator_short_attachment_view_certificate_container_margin=0x7f070354;
		public static final int communicator_short_attachment_view_certificate_counter_text_size=0x7f070355;
		public static final int communicator_signing_buttons_min_height=0x7f07035c;
		private dimen() {}
	}

	public static final class drawable {
		/**
		 * Иконка чата для ярлыков
		 */
		public static final int channel_shortcut_icon=0x7f080115;
		/**
		 * Иконка чата один на один для ярлыков
		 */
		public static final int contact_shortcut_icon=0x7f08017b;
		private drawable() {}
	}

	public static final class id {
		public static final int communicator_document_plate_view_id=0x7f0a0694;
		public static final int communicator_document_plate_view_left_icon_id=0x7f0a0695;
		public static final int communicator_document_plate_view_right_icon_id=0x7f0a0696;
		public static final int communicator_document_plate_view_solo_title_id=0x7f0a0697;
		public static final int communicator_document_plate_view_subtitle_id=0x7f0a0698;
		public static final int communicator_document_plate_view_title_id=0x7f0a0699;
		public static final int communicator_document_signing_menu_id=0x7f0a069a;
		public static final int communicator_document_signing_menu_request_item_id=0x7f0a069b;
		public static final int communicator_document_signing_menu_sign_and_request_item_id=0x7f0a069c;
		public static final int communicator_document_signing_menu_sign_item_id=0x7f0a069d;
		public static final int communicator_image_attachment_view_certificate_counter_id=0x7f0a06b3;
		public static final int communicator_image_attachment_view_my_badge_id=0x7f0a06b4;
		public static final int communicator_image_attachment_view_other_badge_id=0x7f0a06b5;
		public static final int communicator_message_block_certificate_id=0x7f0a06bf;
		public static final int communicator_message_block_container_id=0x7f0a06c0;
		public static final int communicator_message_block_detailed_attachment_id=0x7f0a06c1;
		public static final int communicator_message_block_image_attachment_id=0x7f0a06c2;
		public static final int communicator_message_block_link_id=0x7f0a06c3;
		public static final int communicator_message_block_quote_id=0x7f0a06c4;
		public static final int communicator_message_block_signing_accept_button_id=0x7f0a06c5;
		public static final int communicator_message_block_signing_buttons_id=0x7f0a06c6;
		public static final int communicator_message_block_signing_reject_button_id=0x7f0a06c7;
		public static final int communicator_message_block_text_id=0x7f0a06c8;
		private id() {}
	}

	public static final class style {
		public static final int CommunicatorDocumentPlateIconStyle=0x7f1401cf;
		public static final int CommunicatorDocumentPlateLeftIconStyle=0x7f1401d0;
		public static final int CommunicatorDocumentPlateRightIconStyle=0x7f1401d1;
		public static final int CommunicatorDocumentPlateSoloTitle=0x7f1401d2;
		public static final int CommunicatorDocumentPlateTextStyle=0x7f1401d3;
		public static final int CommunicatorDocumentPlateTitle=0x7f1401d4;
		public static final int CommunicatorDocumentPlateViewStyle=0x7f1401d5;
		public static final int CommunicatorEmotionText=0x7f1401d7;
		public static final int CommunicatorEmotionText_Angry=0x7f1401d8;
		public static final int CommunicatorEmotionText_Laugh=0x7f1401d9;
		public static final int CommunicatorEmotionText_Like=0x7f1401da;
		public static final int CommunicatorEmotionText_Shocked=0x7f1401db;
		private style() {}
	}

	private R() {}
}
