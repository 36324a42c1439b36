package ru.gardetra.sbis.base_field_work_card;

public final class R {
    private R() {}

    public static final class id {

        public static int base_field_work_card_button_group_key_id = 2131362671;

        public static int base_field_work_card_button_key_id = 2131362672;

        public static int base_field_work_card_secondary_button_group_key_id = 2131362673;

        private id() {}
    }

    public static final class string {

        public static int base_field_work_card_duration_after = 2132018056;

        public static int base_field_work_card_duration_before = 2132018057;

        public static int base_field_work_card_error_create = 2132018058;

        public static int base_field_work_card_error_delete = 2132018059;

        public static int base_field_work_card_error_doc_not_loaded = 2132018060;

        public static int base_field_work_card_error_load = 2132018061;

        public static int base_field_work_card_error_save = 2132018062;

        private string() {}
    }

    public static final class style {

        public static int base_field_work_card_loading = 2132085496;

        private style() {}
    }
}
