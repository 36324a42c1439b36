package ru.gardetra.sbis.mvp_extensions;

public final class R {

    private R() {
        //Utility class.
    }

    public static final class id {
        public static final int mvp_ext_menu_icon = 2131365547;
        public static final int mvp_ext_menu_item_text = 2131365548;

        private id() {
            //Utility class.
        }
    }

    public final static class layout {
        public final static int mvp_ext_popup_menu_item = 2131559533;

        private layout() {
            //Utility class.
        }
    }

    public final static class dimen {
        public final static int mvp_popup_item_height = 2131167307;
        public final static int mvp_popup_item_icon_size = 2131167308;
        public final static int mvp_popup_item_text_size = 2131167309;

        private dimen() {
            //Utility class.
        }
    }

    public final static class color {
        public final static int mvp_default_blue_text_color = 2131100262;

        private color() {
            //Utility class.
        }
    }
}
