package ru.gardetra.sbis.edo.regulation.impl;

/**
 * Класс с описанием ресурсов реализации функционала выбора регламента документа.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class R {

    private R() {
        // no-op
    }

    /**
     * Часть класс-наполнения ресурсов R, которая прозрачна для внутренней логики.
     */
    public static final class layout {

        public static int edoregls_phase_sel_item = 2131559247;

        private layout() {
            // no-op
        }
    }

    /**
     * Часть класс-наполнения ресурсов R, которая прозрачна для внутренней логики.
     */
    public static final class id {

        public static int edoregls_folder_container = 2131365104;

        public static int edoregls_folder_title = 2131365106;

        public static int edoregls_folder_icon = 2131365105;

        public static int edoregls_phase_container = 2131365119;

        public static int edoregls_phase_title = 2131365121;

        public static int edoregls_phase_selection_mark = 2131365120;

        public static int edoregls_item_container = 2131365111;

        public static int edoregls_item_icon = 2131365112;

        public static int edoregls_item_title = 2131365114;

        public static int edoregls_item_selection = 2131365113;

        public static int edoregls_hidden_node_container = 2131365107;

        public static int edoregls_hidden_node_folder_icon = 2131365108;

        public static int edoregls_hidden_node_title = 2131365110;

        public static int edoregls_hidden_node_plus_btn = 2131365109;

        public static int edoregls_selection_host_container = 2131365127;

        private id() {
            // no-op
        }
    }

    /**
     * Часть класс-наполнения ресурсов R, которая прозрачна для внутренней логики.
     */
    public static final class string {

        public static int edoregls_wizard_step_title = 2132021138;

        public static int edoregls_phase_selection_title = 2132021133;

        public static int edoregls_phase_stub_no_data = 2132021134;

        private string() {
            // no-op
        }
    }
}
