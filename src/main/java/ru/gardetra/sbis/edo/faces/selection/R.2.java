package ru.gardetra.sbis.edo.faces.selection;

public final class R {

    public static final class id {
        public static final int fragment_container = 2131364716;
        public static final int tablet_container = 2131366870;

        private id() {
        }
    }

    public static final class layout {
        public static final int edofacessel_fragment = 2131559169;

        private layout() {
        }
    }

    public static final class style {
        public static final int EdoFacesSelHeader = 2132017785;
        public static final int EdoFacesSelTheme = 2132017786;

        private style() {
        }
    }

    private R() {
    }
}
