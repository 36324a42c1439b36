package ru.gardetra.sbis.base_app_components;

public final class R {

	private R() {
	}

	public static final class id {

		private id() {
		}

		public final static int settings_fragment_container = 2131366655;

		public final static int settings_toolbar = 2131366667;

	}

	public static final class layout {

		private layout() {
		}

		public final static int fragment_settings_master_container = 2131559273;

	}

}
