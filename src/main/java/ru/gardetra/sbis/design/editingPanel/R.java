package ru.gardetra.sbis.design.editingPanel;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int editing_panel_title_top_padding = 2131167155;

        private dimen() {
        }
    }

    public static final class id {
        public static int editing_panel_cancel_btn = 2131364954;
        public static int editing_panel_input_view = 2131364955;
        public static int editing_panel_input_view_ct = 2131364956;
        public static int editing_panel_root = 2131364957;
        public static int editing_panel_success_btn = 2131364958;
        public static int editing_panel_title = 2131364959;

        private id() {
        }
    }

    public static final class string {
        public static int editing_panel_cancel_btn_text = 2132020988;
        public static int editing_panel_max_chars_validator_error = 2132020989;
        public static int editing_panel_min_chars_validator_error = 2132020990;
        public static int editing_panel_prohibited_validator_error = 2132020991;

        private string() {
        }
    }
}
