package ru.gardetra.sbis.crud3;

public final class R {
	private R() {}

	public static final class attr {
		// aapt resource value: 0x7f040077
		public static final int ListComponentView_forceBackgroundColor = 0x7f040077;
		// aapt resource value: 0x7f040078
		public static final int ListComponentView_forceScrollToInitialPosition = 0x7f040078;
		// aapt resource value: 0x7f040079
		public static final int ListComponentView_isHorizontal = 0x7f040079;
		// aapt resource value: 0x7f04007a
		public static final int ListComponentView_isUsedSwipeRefreshLayout = 0x7f04007a;
		private attr() {}

	}

	public static final class id {
		// aapt resource value: 0x7f0a079f
		public static final int crud3_list_container_id;
		// aapt resource value: 0x7f0a07a0
		public static final int crud3_list_id;
		// aapt resource value: 0x7f0a07a1
		public static final int crud3_progress_bar_id;
		// aapt resource value: 0x7f0a07a2
		public static final int crud3_refresh_layout_id;
		// aapt resource value: 0x7f0a07a3
		public static final int crud3_stub_id;
		// aapt resource value: 0x7f0a07ae
		public static final int dark = 0x7f0a07ae;
		// aapt resource value: 0x7f0a1066
		public static final int none = 0x7f0a1066;
		// aapt resource value: 0x7f0a163c
		public static final int white = 0x7f0a163c;
		static {
			crud3_list_container_id = 0x7f0a079f;
			crud3_list_id = 0x7f0a07a0;
			crud3_progress_bar_id = 0x7f0a07a1;
			crud3_refresh_layout_id = 0x7f0a07a2;
			crud3_stub_id = 0x7f0a07a3;
		}
		private id() {}

	}

	public static final class styleable {
		// aapt resource value: { 0x7f040077, 0x7f040078, 0x7f040079, 0x7f04007a }
		public static final int[] ListComponentView;
		// aapt resource value: 0
		public static final int ListComponentView_ListComponentView_forceBackgroundColor;
		// aapt resource value: 1
		public static final int ListComponentView_ListComponentView_forceScrollToInitialPosition;
		// aapt resource value: 2
		public static final int ListComponentView_ListComponentView_isHorizontal;
		// aapt resource value: 3
		public static final int ListComponentView_ListComponentView_isUsedSwipeRefreshLayout;
		static {
			ListComponentView = new int[] {
				0x7f040077, 0x7f040078, 0x7f040079, 0x7f04007a
			};
			ListComponentView_ListComponentView_forceBackgroundColor = 0;
			ListComponentView_ListComponentView_forceScrollToInitialPosition = 1;
			ListComponentView_ListComponentView_isHorizontal = 2;
			ListComponentView_ListComponentView_isUsedSwipeRefreshLayout = 3;
		}
		private styleable() {}

	}

}
