package ru.gardetra.sbis.calendar.events.beautysalonorder;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int beauty_salon_order_comment = 0x7f0a02b2;
        public static final int beauty_salon_order_customer_name = 0x7f0a02b3;
        public static final int beauty_salon_order_customer_name_container = 0x7f0a02b4;
        public static final int beauty_salon_order_customer_phone = 0x7f0a02b5;
        public static final int beauty_salon_order_customer_phone_container = 0x7f0a02b6;
        public static final int beauty_salon_order_customer_phone_icon = 0x7f0a02b7;
        public static final int beauty_salon_order_duration_view = 0x7f0a02b8;
        public static final int beauty_salon_order_fragment_master_month_picker = 0x7f0a02b9;
        public static final int beauty_salon_order_fragment_master_scroll_view = 0x7f0a02ba;
        public static final int beauty_salon_order_fragment_master_toolbar = 0x7f0a02bb;
        public static final int beauty_salon_order_fragment_master_toolbar_icon_done = 0x7f0a02bc;
        public static final int beauty_salon_order_fragment_master_toolbar_layout = 0x7f0a02bd;
        public static final int beauty_salon_order_fragment_master_toolbar_title = 0x7f0a02be;
        public static final int beauty_salon_order_icon_status = 0x7f0a02bf;
        public static final int beauty_salon_order_master_icon = 0x7f0a02c0;
        public static final int beauty_salon_order_nomenclature_duration = 0x7f0a02c1;
        public static final int beauty_salon_order_nomenclature_list = 0x7f0a02c2;
        public static final int beauty_salon_order_nomenclature_price = 0x7f0a02c3;
        public static final int beauty_salon_order_nomenclature_quantity = 0x7f0a02c4;
        public static final int beauty_salon_order_nomenclature_title = 0x7f0a02c5;
        public static final int beauty_salon_order_second_time_period = 0x7f0a02c6;
        public static final int beauty_salon_order_short_duration_text = 0x7f0a02c7;
        public static final int beauty_salon_order_short_period = 0x7f0a02c8;
        public static final int beauty_salon_order_short_time_end = 0x7f0a02c9;
        public static final int beauty_salon_order_short_time_hint = 0x7f0a02ca;
        public static final int beauty_salon_order_short_time_start = 0x7f0a02cb;
        public static final int beauty_salon_order_text_status = 0x7f0a02cc;
        public static final int beauty_salon_order_total_price = 0x7f0a02cd;
        public static final int calendar_beauty_salon_order_details = 0x7f0a03d0;
        public static final int calendar_beauty_salon_order_duration = 0x7f0a03d1;
        public static final int calendar_beauty_salon_order_service = 0x7f0a03d2;
    }

    public static final class layout {
        private layout() {
        }

        public static final int calendar_beauty_salon_order_details = 0x7f0d012e;
        public static final int calendar_beauty_salon_order_duration = 0x7f0d012f;
        public static final int calendar_beauty_salon_order_fragment = 0x7f0d0130;
        public static final int calendar_beauty_salon_order_nomenclature_item = 0x7f0d0131;
        public static final int calendar_beauty_salon_order_service = 0x7f0d0132;
    }
}
