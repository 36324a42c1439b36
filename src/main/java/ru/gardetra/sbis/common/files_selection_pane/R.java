package ru.gardetra.sbis.common.files_selection_pane;

public final class R {
    private R() {}

    public static final class attr {
        public static final int FilesSelectionPane_backgroundColor = 0x7f040051;
        public static final int FilesSelectionPane_checkboxBackgroundColor = 0x7f040052;
        public static final int FilesSelectionPane_checkboxColor = 0x7f040053;
        public static final int FilesSelectionPane_checkboxLabelColor = 0x7f040054;
        public static final int FilesSelectionPane_checkboxOutlineColor = 0x7f040055;
        public static final int FilesSelectionPane_iconColor = 0x7f040056;
        public static final int FilesSelectionPane_separatorColor = 0x7f040057;
        public static final int FilesSelectionPane_textAccentColor = 0x7f040058;
        public static final int FilesSelectionPane_textColor = 0x7f040059;
        public static final int filesSelectionPaneTheme = 0x7f040549;

        private attr() {}
    }

    public static final class color {
        public static final int files_selection_pane_item_text_color = 0x7f0601ac;

        private color() {}
    }

    public static final class dimen {
        public static final int files_selection_pane_attachments_margin_vertical = 0x7f070616;
        public static final int files_selection_pane_attachments_padding_horizontal = 0x7f070617;
        public static final int files_selection_pane_clipboard_attachments_margin_bottom = 0x7f070618;
        public static final int files_selection_pane_clipboard_attachments_margin_top = 0x7f070619;
        public static final int files_selection_pane_fixed_width = 0x7f07061a;
        public static final int files_selection_pane_item_icon_text_size = 0x7f07061b;

        private dimen() {}
    }

    public static final class drawable {
        public static final int files_selection_pane_menu_item_bg = 0x7f08022f;

        private drawable() {}
    }

    public static final class id {
        public static final int attachments = 0x7f0a0109;
        public static final int divider = 0x7f0a086d;
        public static final int menu_icon = 0x7f0a0d8d;
        public static final int menu_item_text = 0x7f0a0d8e;
        public static final int options_list = 0x7f0a1102;

        private id() {}
    }

    public static final class layout {
        public static final int files_selection_pane_attachments_item = 0x7f0d034f;
        public static final int files_selection_pane_content = 0x7f0d0350;
        public static final int files_selection_pane_menu_item = 0x7f0d0351;

        private layout() {}
    }

    public static final class plurals {
        public static final int files_selection_pane_choose_n_files = 0x7f110026;

        private plurals() {}
    }

    public static final class string {
        public static final int files_selection_pane_error_cannot_select_image = 0x7f130c41;
        public static final int files_selection_pane_error_cannot_select_video = 0x7f130c42;
        public static final int files_selection_pane_option_data_from_gallery_name = 0x7f130c43;
        public static final int files_selection_pane_option_file_from_store_name = 0x7f130c44;
        public static final int files_selection_pane_option_photo_from_gallery_name = 0x7f130c45;
        public static final int files_selection_pane_option_snapshot_name = 0x7f130c46;
        public static final int files_selection_pane_option_video_from_gallery_name = 0x7f130c47;

        private string() {}
    }

    public static final class style {
        public static final int FilesSelectionPaneDefaultTheme = 0x7f1402d8;

        private style() {}
    }

    public static final class styleable {
        public static final int FilesSelectionPane_FilesSelectionPane_backgroundColor = 0x00000000;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxBackgroundColor = 0x00000001;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxColor = 0x00000002;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxLabelColor = 0x00000003;
        public static final int FilesSelectionPane_FilesSelectionPane_checkboxOutlineColor = 0x00000004;
        public static final int FilesSelectionPane_FilesSelectionPane_iconColor = 0x00000005;
        public static final int FilesSelectionPane_FilesSelectionPane_separatorColor = 0x00000006;
        public static final int FilesSelectionPane_FilesSelectionPane_textAccentColor = 0x00000007;
        public static final int FilesSelectionPane_FilesSelectionPane_textColor = 0x00000008;
        public static final int[] FilesSelectionPane = {
                0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054,
                0x7f040055, 0x7f040056, 0x7f040057, 0x7f040058,
                0x7f040059
        };

        private styleable() {}
    }
}
