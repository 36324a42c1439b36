package ru.gardetra.sbis.base.app.ui;

public final class R {
	private R() {}

	public static final class id {
		private id() {}

		public static int base_app_ui_bottom_navigation = 0x7f0a0344;
		public static int base_app_ui_content = 0x7f0a0345;
		public static int base_app_ui_drawer_layout = 0x7f0a0346;
		public static int base_app_ui_main_constraint = 0x7f0a0347;
		public static int base_app_ui_main_container = 0x7f0a0348;
		public static int base_app_ui_navigation_menu = 0x7f0a0349;
		public static int base_app_ui_root_container = 0x7f0a034a;
		public static int base_app_ui_toolbar_placeholder = 0x7f0a034b;
		public static int bottom_container = 0x7f0a03a6;
		public static int coordinator_layout = 0x7f0a0924;
		public static int extra_fab_container = 0x7f0a0ed2;
		public static int fab_container = 0x7f0a0ed7;
		public static int overlay_container = 0x7f0a1590;
		public static int root_container = 0x7f0a16f5;
		public static int toolbar_placeholder = 0x7f0a1a7d;

	}
	public static final class layout {
		private layout() {}

		public static int fragment_main_bottom_nav = 0x7f0d03bd;
		public static int fragment_main_full_nav = 0x7f0d03be;
		public static int main_host_fragment = 0x7f0d0423;

	}
	public static final class dimen {
		private dimen() {}

		public static int navigation_bar_elevation = 0x7f070bdb;
		public static int navigation_bar_tablet_width = 0x7f070bdc;

	}
}
