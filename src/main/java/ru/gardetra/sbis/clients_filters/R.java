package ru.gardetra.sbis.clients_filters;

public final class R {
  private R() {
  }

    public final static class id {
        public static int clients_impl_filter_selected_tag = 0x7f0a05c6;
        public static int clients_impl_checkbox_text = 0x7f0a05c0;
        public static int clients_filters_employee_photo = 0x7f0a05b6;
        public static int search_filter_panel = 0x7f0a1291;
        public static int clients_filters_fragment = 0x7f0a1d2e;
        public static int clients_filters_progress = 0x7f0a1d2f;
        public static int clients_impl_more_arrow = 0x7f0a1d30;
        public static int clients_filters_list = 0x7f0a1cf0;
        public static int clients_filters_tag_name = 0x7f0a1cef;
        private id() {
        }

        public static int clients_impl_filter_name = 0x7f0a1ceb;

        public static int clients_impl_mark = 0x7f0a1cec;
    }

    public final static class layout {
        public static int filter_selection_search_panel = 0x7f0d0352;
        public static int clients_filters_checkable_item = 0x7f0d0784;
        public static int clients_filters_clickable_item = 0x7f0d0785;
        public static int clients_filters_content = 0x7f0d0786;
        public static int clients_filters_employee_item = 0x7f0d0787;
        public static int clients_filters_tags_item = 0x7f0d0788;
        public static int clients_filters_list_fragment = 0x7f0d0760;
        public static int clients_filters_option_tag = 0x7f0d075f;
        private layout() {
        }

        public static int clients_filters_selectable_item = 0x7f0d075b;
    }

    public final static class string {
        public static int clients_filters_client_type_all = 0x7f1419e8;
        private string() {
        }

        public static int clients_filters_all = 0x7f1419e0;

        public static int clients_filters_client_type_individual = 0x7f1419e1;

        public static int clients_filters_client_type_organisations = 0x7f1419e2;

        public static int clients_filters_labels = 0x7f1419e3;

        public static int clients_filters_my = 0x7f1419e4;

        public static int clients_filters_my_department = 0x7f1419e5;

        public static int clients_filters_other = 0x7f1419e6;

        public static int clients_filters_region = 0x7f1419e7;
    }

    public final static class drawable {
        private drawable() {
        }

        public static int clients_tags_divider = 0x7f080484;
    }

    public static final class style {
        public static int TagFilterCheckbox = 0x7f14065a;
        public static int TagFilterCheckboxAccent = 0x7f14065b;
        public static int SelectionDefaultTheme_Region = 0x7f1405a9;
    }
}
