package ru.gardetra.sbis.clients_filters;

public final class R {
  private R() {
  }

    public final static class id {
        public static int clients_filters_tag_name = 0x7f0a1cef;
        private id() {
        }

        public static int clients_impl_filter_name = 0x7f0a1ceb;

        public static int clients_impl_mark = 0x7f0a1cec;
    }

    public final static class layout {
        public static int clients_filters_option_tag = 0x7f0d075f;
        private layout() {
        }

        public static int clients_filters_selectable_item = 0x7f0d075b;
    }
}
