package ru.gardetra.sbis.common_work;

public final class R {

	private R() {
	}

	public static final class layout {

		private layout() {
		}

		public static int com_w_item_responsible = 0x7f0d0237;
	}

	public static final class id {

		private id() {
		}

		public static int com_w_responsible_avatar = 0x7f0a0758;
		public static int com_w_responsible_department = 0x7f0a0759;
		public static int com_w_responsible_name = 0x7f0a075a;
		public static int com_w_responsible_phone_call_icon = 0x7f0a075b;
		public static int com_w_responsible_section = 0x7f0a075c;
		public static int com_w_responsible_title = 0x7f0a075d;
		public static int com_w_responsible_video_call_icon = 0x7f0a075e;

	}

	public static final class string {

		private string() {
		}

		public static int com_w_phone_chooser_title = 0x7f140753;
		public static int com_w_phones_not_found = 0x7f140754;
		public static int com_w_responsible_title = 0x7f140755;
		public static int common_work_linked_docs_title = 0x7f1407fc;
	}
}
