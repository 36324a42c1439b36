package ru.gardetra.sbis.calendar_decl;

public final class R {
    private R() {}

    public static final class string {
        public static int vacation_rule_dialog_make_changes = 2132023540;

        private string() {}
    }
}
