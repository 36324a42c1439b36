package ru.gardetra.sbis.clients_filters;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static final int clients_impl_filter_name = 0x7f0a05c5;
        public static final int clients_impl_filter_selected_tag = 0x7f0a05c6;
        public static final int clients_impl_mark = 0x7f0a05cf;
        public static final int clients_impl_more_arrow = 0x7f0a05d0;
        public static final int clients_impl_checkbox_text = 0x7f0a05c0;
        public static final int clients_filters_employee_photo = 0x7f0a05b6;
        public static final int clients_filters_list = 0x7f0a05b8;
        public static final int clients_filters_fragment = 0x7f0a05b7;
        public static final int clients_filters_progress = 0x7f0a05b9;
        public static final int search_filter_panel = 0x7f0a1291;
        public static final int clients_filters_tag_name = 0x7f0a05ba;
    }
    public static final class drawable {
        private drawable() {}
        public static final int clients_tags_divider = 0x7f08013f;
    }
    public static final class layout {
        private layout() {}
        public static final int clients_filters_clickable_item = 0x7f0d01c6;
        public static final int clients_filters_checkable_item = 0x7f0d01c5;
        public static final int clients_filters_content = 0x7f0d01c7;
        public static final int clients_filters_employee_item = 0x7f0d01c8;
        public static final int clients_filters_tags_item = 0x7f0d01cc;
        public static final int clients_filters_selectable_item = 0x7f0d01cb;
        public static final int clients_filters_option_tag = 0x7f0d01ca;
        public static final int clients_filters_list_fragment = 0x7f0d01c9;
        public static final int filter_selection_search_panel = 0x7f0d0352;
    }
    public static final class string {
        private string() {}
        public static final int clients_filters_client_type_individual = 0x7f13048e;
        public static final int clients_filters_client_type_organisations = 0x7f13048f;
        public static final int clients_filters_client_type_all = 0x7f13048d;
        public static final int clients_filters_my = 0x7f130491;
        public static final int clients_filters_all = 0x7f13048c;
        public static final int clients_filters_my_department = 0x7f130492;
        public static final int clients_filters_region = 0x7f130494;
        public static final int clients_filters_labels = 0x7f130490;
        public static final int clients_filters_other = 0x7f130493;
    }
    public static final class style {
        private style() {}
        public static final int TagFilterCheckbox = 0x7f14065a;
        public static final int TagFilterCheckboxAccent = 0x7f14065b;
        public static final int SelectionDefaultTheme_Region = 0x7f1405a9;
    }
}
