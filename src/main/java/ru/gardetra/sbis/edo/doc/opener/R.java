package ru.gardetra.sbis.edo.doc.opener;

public final class R {
    private R() {}

    public static final class id {
        public static int edodocopenerToolbar = 0x7f0a1c39;
        private id() {
        }

        public static int base_components_content_container = 2131362644;
        public static int edoDocOpenerFragmentContainer = 2131364961;
        public static int edoDocOpenerLoadingIndicator = 2131364962;
        public static int edoDocOpenerRootContainer = 2131364963;
        public static int edoDocOpenerStubView = 2131364964;
        public static int edoDocOpenerToolbar = 2131364965;
        public static int edodocopenerWebviewFragment = 2131365052;
        public static int overlay_container = 2131367312;
    }

    public static final class layout {
        private layout() {
        }

        public static int edodocopener_activity_fragment_container = 2131559217;
        public static int edodocopener_fragment = 2131559218;
        public static int edodocopener_webview_doc_card_fragment = 2131559219;
    }

    public final static class attr {
        private attr() {
        }

        public static int edoDocOpenerTheme = 0x7f040e92;
    }

    public final static class style {
        private style() {
        }

        public static int EdodocopenerSwipeBackActivityAnim = 0x7f150b60;

        public static int EdodocopenerSwipeBackActivityTheme = 0x7f150b61;
    }
}
