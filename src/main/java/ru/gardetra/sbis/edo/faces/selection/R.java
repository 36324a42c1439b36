package ru.gardetra.sbis.edo.faces.selection;

public final class R {
	private R() {}

	public static final class layout {
		public static int edofacessel_fragment = 2131559221;

		private layout() {}
	}

	public static final class id {
		public static int fragment_container = 2131365702;
		public static int tablet_container = 2131368229;

		private id() {}
	}

	public static final class style {
		public static int EdoFacesSelHeader = 2132083536;
		public static int EdoFacesSelTheme = 2132083537;

		private style() {}
	}
}
