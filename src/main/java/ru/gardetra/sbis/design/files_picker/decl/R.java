package ru.gardetra.sbis.design.files_picker.decl;

import androidx.annotation.StringRes;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        @StringRes
        public static int files_picker_buffer_tab_title_short = 2132021481;

        @StringRes
        public static int files_picker_disk_tab_title = 2132021488;

        @StringRes
        public static int files_picker_gallery_tab_title = 2132021489;

        @StringRes
        public static int files_picker_scanner_tab_title = 2132021493;

        @StringRes
        public static int files_picker_storage_tab_title = 2132021494;

        @StringRes
        public static int files_picker_task_tab_title = 2132021495;
    }
}
