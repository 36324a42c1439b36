package ru.gardetra.sbis.edo.regulations;

/**
 * Класс с описанием ресурсов.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class R {

    private R() {
        // no-op
    }

    /**
     * Часть класса-наполнения ресурсов R, которая прозрачна для внутренней логики.
     *
     */
    public static final class dimen {

        public static int edoregls_custom_toolbar_search_start_offset = 2131167183;

        public static int edoregls_custom_toolbar_search_end_offset = 2131167182;

        private dimen() {
            // no-op
        }
    }

    /**
     * Часть класса-наполнения ресурсов R, которая прозрачна для внутренней логики.
     *
     */
    public static final class layout {

        public static int edoregls_regulations_hidden_node_item = 2131559253;

        public static int edoregls_regulations_folder_item = 2131559252;

        public static int edoregls_regulation_selection_fragment_wrap = 2131559251;

        public static int edoregls_regulation_selection_fragment = 2131559250;

        public static int edoregls_regulation_item = 2131559249;

        public static int edoregls_phases_title = 2131559248;

        public static int edoregls_phase_item = 2131559246;

        public static int edoregls_loading_item = 2131559245;

        public static int edoregls_custom_item = 2131559244;

        private layout() {
            // no-op
        }
    }

    /**
     * Часть класса-наполнения ресурсов R, которая прозрачна для внутренней логики.
     *
     */
    public static final class id {
        public static int edoregls_divider_first = 0x7f0a1cff;
        public static int edoregls_divider_second = 0x7f0a1d00;
        public static int edoregls_folder = 0x7f0a1d01;
        public static int edoregls_toolbar_back_arrow = 0x7f0a1d02;
        public static int edoregls_toolbar_search = 0x7f0a1d03;
        public static int edoregls_toolbar_title = 0x7f0a1d04;

        public static int edoregls_toolbar_reset_btn = 2131365131;

        public static int edoregls_toolbar_done_btn = 2131365130;

        public static int edoregls_toolbar = 2131365129;

        public static int edoregls_stub = 2131365128;

        public static int edoregls_root = 2131365126;

        public static int edoregls_refresh_layout = 2131365125;

        public static int edoregls_progress_bar = 2131365124;

        public static int edoregls_phases_title = 2131365122;

        public static int edoregls_list = 2131365115;

        public static int edoregls_divider = 2131365103;

        public static int edoregls_collapsing_search = 2131365099;

        public static int edoregls_custom_folder_title = 2131365101;

        public static int edoregls_custom_folder_icon = 2131365100;

        public static int edoregls_custom_item_container = 2131365102;

        public static int edoregls_list_container = 2131365116;

        public static int edoregls_loading_item_indicator = 2131365118;

        public static int edoregls_loading_item_container = 2131365117;

        public static int edoregls_folder_icon = 2131365105;

        public static int edoregls_folder_title = 2131365106;

        public static int edoregls_folder_container = 2131365104;

        public static int edoregls_phases_title_container = 2131365123;

        public static int edoregls_phase_title = 2131365121;

        public static int edoregls_phase_selection_mark = 2131365120;

        public static int edoregls_phase_container = 2131365119;

        public static int edoregls_item_title = 2131365114;

        public static int edoregls_item_selection = 2131365113;

        public static int edoregls_item_icon = 2131365112;

        public static int edoregls_item_container = 2131365111;

        public static int edoregls_hidden_node_title = 2131365110;

        public static int edoregls_hidden_node_plus_btn = 2131365109;

        public static int edoregls_hidden_node_folder_icon = 2131365108;

        public static int edoregls_hidden_node_container = 2131365107;

        private id() {
            // no-op
        }
    }

    /**
     * Часть класса-наполнения ресурсов R, которая прозрачна для внутренней логики.
     *
     */
    public static final class string {

        public static int edoregls_sync_dialog_message = 2132021137;

        public static int edoregls_selection_window_title = 2132021136;

        public static int edoregls_phases_title = 2132021135;

        private string() {
            // no-op
        }
    }

    /**
     * Часть класса-наполнения ресурсов R, которая прозрачна для внутренней логики.
     *
     */
    public static final class drawable {

        public static int edoregls_list_divider = 2131231213;

        private drawable() {
            // no-op
        }
    }
}
