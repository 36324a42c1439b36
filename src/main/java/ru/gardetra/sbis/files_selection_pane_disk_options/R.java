package ru.gardetra.sbis.files_selection_pane_disk_options;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int files_selection_pane_disk_options_document_from_clipboard = 2131954751;
        public static final int files_selection_pane_disk_options_document_from_disk = 2131954752;
    }

}
