package ru.gardetra.sbis.design.folders;

public final class R {
    private R() {}

    public static final class attr {
        public static final int FolderListView_viewMode = 2130968666;
        public static final int FoldersView_additionalCommandColor = 2130968670;
        public static final int FoldersView_backgroundColor = 2130968671;
        public static final int FoldersView_borderColor = 2130968672;
        public static final int FoldersView_folderButtonColor = 2130968673;
        public static final int FoldersView_folderIconColor = 2130968674;
        public static final int FoldersView_folderMarkerColor = 2130968675;
        public static final int FoldersView_folderTitleColor = 2130968676;
        public static final int FoldersView_isBorderHidden = 2130968677;
        public static final int FoldersView_isExpandable = 2130968678;
        public static final int FoldersView_isShownCurrentFolder = 2130968679;
        public static final int FoldersView_isShownLeftFolderIcon = 2130968680;
        public static final int FoldersView_moreButtonColor = 2130968681;
        public static final int FoldersView_pressedItemColor = 2130968682;
        public static final int foldersViewTheme = 2130969960;

        private attr() {}
    }

    public static final class dimen {
        public static final int design_folders_action_icon_size = 2131166258;
        public static final int design_folders_action_icon_size_small = 2131166259;
        public static final int design_folders_compact_list_item_max_width = 2131166260;
        public static final int design_folders_compact_list_item_min_width = 2131166261;
        public static final int design_folders_full_folder_horizontal_padding = 2131166262;
        public static final int design_folders_full_folder_horizontal_padding_without_icon = 2131166263;
        public static final int design_folders_full_folder_icon_top_padding = 2131166264;
        public static final int design_folders_full_list_left_padding = 2131166265;

        private dimen() {}
    }

    public static final class id {
        public static final int bottom_border = 2131362526;
        public static final int design_folders_compact = 2131363851;
        public static final int design_folders_container = 2131363852;
        public static final int design_folders_current_folder = 2131363853;
        public static final int design_folders_folder_icon = 2131363854;
        public static final int design_folders_full = 2131363855;
        public static final int design_folders_item_compact = 2131363856;
        public static final int design_folders_list = 2131363857;
        public static final int design_folders_marker = 2131363858;
        public static final int design_folders_more_button = 2131363859;
        public static final int design_folders_movable_panel = 2131363860;
        public static final int design_folders_state_icon = 2131363861;
        public static final int design_folders_swipe_layout = 2131363862;
        public static final int design_folders_text_counter = 2131363863;
        public static final int design_folders_title = 2131363864;
        public static final int design_folders_view = 2131363865;
        public static final int nested = 2131365856;
        public static final int stand_alone = 2131366779;

        private id() {}
    }

    public static final class layout {
        public static final int design_folders_fragment_all_folders = 2131558984;
        public static final int design_folders_item_view_compact = 2131558985;
        public static final int design_folders_item_view_full = 2131558986;
        public static final int design_folders_more_item = 2131558987;
        public static final int design_folders_movable_panel = 2131558988;
        public static final int design_folders_view_aditional_command = 2131558989;
        public static final int design_folders_view_compact = 2131558990;
        public static final int design_folders_view_full = 2131558991;
        public static final int design_folders_view_icon = 2131558992;
        public static final int design_folders_view_main = 2131558993;

        private layout() {}
    }

    public static final class string {
        public static final int design_folder_more = 2131953380;
        public static final int design_folders_cancel_folder_sharing_message = 2131953381;
        public static final int design_folders_create_dialog_confirm = 2131953382;
        public static final int design_folders_delete_dialog_confirm = 2131953383;
        public static final int design_folders_delete_message = 2131953384;
        public static final int design_folders_delete_title_template = 2131953385;
        public static final int design_folders_dialog_decline = 2131953386;
        public static final int design_folders_edit_dialog_confirm = 2131953387;
        public static final int design_folders_enter_folder_name_message = 2131953388;
        public static final int design_folders_enter_new_folder_name_message = 2131953389;
        public static final int design_folders_enter_new_folder_name_message_only_root_folder = 2131953390;
        public static final int design_folders_no_action = 2131953391;
        public static final int design_folders_yes_action = 2131953392;

        private string() {}
    }

    public static final class style {
        public static final int FoldersDefaultTheme = 2132017886;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FolderListView = {2130968666};
        public static final int FolderListView_FolderListView_viewMode = 0;
        public static final int[] FoldersView = {2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682};
        public static final int FoldersView_FoldersView_additionalCommandColor = 0;
        public static final int FoldersView_FoldersView_backgroundColor = 1;
        public static final int FoldersView_FoldersView_borderColor = 2;
        public static final int FoldersView_FoldersView_folderButtonColor = 3;
        public static final int FoldersView_FoldersView_folderIconColor = 4;
        public static final int FoldersView_FoldersView_folderMarkerColor = 5;
        public static final int FoldersView_FoldersView_folderTitleColor = 6;
        public static final int FoldersView_FoldersView_isBorderHidden = 7;
        public static final int FoldersView_FoldersView_isExpandable = 8;
        public static final int FoldersView_FoldersView_isShownCurrentFolder = 9;
        public static final int FoldersView_FoldersView_isShownLeftFolderIcon = 10;
        public static final int FoldersView_FoldersView_moreButtonColor = 11;
        public static final int FoldersView_FoldersView_pressedItemColor = 12;

        private styleable() {}
    }
}
