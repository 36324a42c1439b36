package ru.gardetra.sbis.calendar.events.expense_items;

public final class R {

    private R() {
    }

    public static final class layout {

        public static final int fragment_expense_items = 2131559266;

        public static final int calendar_expense_item = 2131558741;

        private layout() {
        }
    }

    public static final class id {

        public static final int fragment_expense_items_toolbar = 2131364719;

        public static final int fragment_expense_toolbar_title = 2131364720;

        public static final int list_expense_items = 2131364992;

        public static final int calendar_expense_name = 2131362862;

        public static final int calendar_expense_more_arrow = 2131362861;

        public static final int expense_items_list_view_search_input = 2131364621;

        private id() {
        }
    }

}
