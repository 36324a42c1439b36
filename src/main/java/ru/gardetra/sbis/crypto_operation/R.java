package ru.gardetra.sbis.crypto_operation;

public final class R {
	private R() {}

	public static final class layout {
		// aapt resource value: 0x7f0d0036
		public static final int activity_document_sign_waiting;
		static {
			activity_document_sign_waiting = 0x7f0d0036;
		}
		private layout() {}

	}

	public static final class plurals {
		// aapt resource value: 0x7f11001b
		public static final int cryptoopr_notification_title;
		static {
			cryptoopr_notification_title = 0x7f11001b;
		}
		private plurals() {}

	}

	public static final class string {
		// aapt resource value: 0x7f130694
		public static final int cryptoopr_error_certificate_not_found;
		// aapt resource value: 0x7f130695
		public static final int cryptoopr_error_get_data_fail;
		// aapt resource value: 0x7f130696
		public static final int cryptoopr_error_operation_fail;
		// aapt resource value: 0x7f130697
		public static final int cryptoopr_error_operation_not_found;
		// aapt resource value: 0x7f130698
		public static final int cryptoopr_error_result_load_fail;
		// aapt resource value: 0x7f130699
		public static final int cryptoopr_notification_channel_name;
		// aapt resource value: 0x7f13069a
		public static final int cryptoopr_one_crypto_operation_notification_content;
		// aapt resource value: 0x7f13069b
		public static final int cryptoopr_one_crypto_operation_notification_title;
		// aapt resource value: 0x7f13069c
		public static final int cryptoopr_user_back_key;
		static {
			cryptoopr_error_certificate_not_found = 0x7f130694;
			cryptoopr_error_get_data_fail = 0x7f130695;
			cryptoopr_error_operation_fail = 0x7f130696;
			cryptoopr_error_operation_not_found = 0x7f130697;
			cryptoopr_error_result_load_fail = 0x7f130698;
			cryptoopr_notification_channel_name = 0x7f130699;
			cryptoopr_one_crypto_operation_notification_content = 0x7f13069a;
			cryptoopr_one_crypto_operation_notification_title = 0x7f13069b;
			cryptoopr_user_back_key = 0x7f13069c;
		}
		private string() {}

	}

	public static final class style {
		// aapt resource value: 0x7f1408a0
		public static final int cryptoopr_document_sign_theme = 0x7f1408a0;
		private style() {}

	}

}
