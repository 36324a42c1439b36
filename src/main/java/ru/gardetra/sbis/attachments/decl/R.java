package ru.gardetra.sbis.attachments.decl;

public final class R {

    private R() {
    }

    public static final class string {

        public static int attach_decl_files_picker_create_folder_tab_title = 2132017479;

        private string() {
        }
    }
}
