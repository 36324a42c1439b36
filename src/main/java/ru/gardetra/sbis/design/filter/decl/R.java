package ru.gardetra.sbis.design.filter.decl;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

public final class R {
    private R() {}

    public static final class id {

        private id() {}

        @IdRes
        public static int design_filter_view_binding_manager = 2131364443;
    }

    public static final class string {
        private string() {}

        @StringRes
        public static int design_filter_named_date_today = 2132019915;

        @StringRes
        public static int design_filter_named_date_week = 2132019916;

        @StringRes
        public static int design_filter_named_date_month = 2132019913;

        @StringRes
        public static int design_filter_named_date_quarter = 2132019914;

        @StringRes
        public static int design_filter_named_date_year = 2132019917;
    }
}
