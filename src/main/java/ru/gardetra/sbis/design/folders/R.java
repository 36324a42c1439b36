package ru.gardetra.sbis.design.folders;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int FoldersView_backgroundColor = 2130968744;
        public static int FoldersView_borderColor = 2130968745;
        public static int FoldersView_folderTitleColor = 2130968749;
        public static int FoldersView_folderIconColor = 2130968747;
        public static int FoldersView_folderMarkerColor = 2130968748;
        public static int FoldersView_pressedItemColor = 2130968755;
        public static int FoldersView_moreButtonColor = 2130968754;
        public static int FoldersView_folderButtonColor = 2130968746;
        public static int FoldersView_additionalCommandColor = 2130968743;

        public static int foldersViewTheme = 2130970141;

        public static int FolderListView_viewMode = 2130968739;

        public static int FoldersView_isExpandable = 2130968751;
        public static int FoldersView_isShownLeftFolderIcon = 2130968753;
        public static int FoldersView_isShownCurrentFolder = 2130968752;
        public static int FoldersView_isBorderHidden = 2130968750;
    }

    public static final class style {
        private style() {}

        @StyleRes
        public static int FoldersDefaultTheme = 2132083692;
    }

    public static final class layout {
        private layout() {}

        public static int design_folders_fragment_all_folders = 0x7f0d073b;

        public static int design_folders_movable_panel = 0x7f0d073c;

        @LayoutRes
        public static int design_folders_view_main = 2131559090;
        @LayoutRes
        public static int design_folders_view_compact = 2131559087;
        @LayoutRes
        public static int design_folders_view_icon = 2131559089;
        @LayoutRes
        public static int design_folders_view_full = 2131559088;
        @LayoutRes
        public static int design_folders_item_view_compact = 2131559083;
        @LayoutRes
        public static int design_folders_view_aditional_command = 2131559086;
        @LayoutRes
        public static int design_folders_more_item = 2131559085;
        @LayoutRes
        public static int design_folders_item_view_full = 2131559084;
    }

    public static final class id {
        private id() {}

        public static int design_folders_movable_panel = 0x7f0a1c11;

        public static int design_folders_view = 0x7f0a1c12;

        @IdRes
        public static int design_folders_folder_icon = 2131364447;
        @IdRes
        public static int design_folders_more_button = 2131364452;
        @IdRes
        public static int design_folders_container = 2131364445;
        @IdRes
        public static int design_folders_current_folder = 2131364446;
        @IdRes
        public static int design_folders_compact = 2131364444;
        @IdRes
        public static int design_folders_full = 2131364448;
        @IdRes
        public static int design_folders_swipe_layout = 2131364454;
        @IdRes
        public static int design_folders_title = 2131364456;
        @IdRes
        public static int design_folders_marker = 2131364451;
        @IdRes
        public static int design_folders_state_icon = 2131364453;
        @IdRes
        public static int design_folders_text_counter = 2131364455;
        @IdRes
        public static int design_folders_list = 2131364450;
        @IdRes
        public static int design_folders_item_compact = 2131364449;
        @IdRes
        public static int bottom_border = 2131362725;
        @IdRes
        public static int stand_alone = 2131368125;
        @IdRes
        public static int nested = 2131366963;
        @IdRes
        public static int folders_dialog_button_ok = 2131365692;
    }

    public static final class string {
        private string() {}

        @StringRes
        public static int design_folders_enter_folder_name_message = 2132019927;

        @StringRes
        public static int design_folders_delete_dialog_confirm = 2132019922;

        @StringRes
        public static int design_folders_edit_dialog_confirm = 2132019926;

        @StringRes
        public static int design_folders_same_folder_error_text = 2132019931;

        @StringRes
        public static int design_folders_delete_title_template = 2132019924;

        @StringRes
        public static int design_folders_dialog_decline = 2132019925;

        @StringRes
        public static int design_folders_no_action = 2132019930;

        @StringRes
        public static int design_folders_yes_action = 2132019932;

        @StringRes
        public static int design_folders_enter_new_folder_name_message = 2132019928;

        @StringRes
        public static int design_folders_create_dialog_confirm = 2132019921;

        @StringRes
        public static int design_folders_delete_message = 2132019923;

        @StringRes
        public static int design_folders_cancel_folder_sharing_message = 2132019920;

        @StringRes
        public static int design_folder_more = 2132019919;

        @StringRes
        public static int design_folders_enter_new_folder_name_message_only_root_folder = 2132019929;
    }

    public static final class dimen {
        private dimen() {}

        @DimenRes
        public static int design_folders_action_icon_size = 2131166813;

        @DimenRes
        public static int design_folders_action_icon_size_small = 2131166814;

        @DimenRes
        public static int design_folders_full_list_left_padding = 2131166820;

        @DimenRes
        public static int design_folders_compact_list_item_min_width = 2131166816;

        @DimenRes
        public static int design_folders_compact_list_item_max_width = 2131166815;

        @DimenRes
        public static int design_folders_full_folder_icon_top_padding = 2131166819;

        @DimenRes
        public static int design_folders_full_folder_horizontal_padding = 2131166817;

        @DimenRes
        public static int design_folders_full_folder_horizontal_padding_without_icon = 2131166818;
    }

    public static final class styleable {
        private styleable() {}

        public static int FolderListView_FolderListView_viewMode;

        public static int FoldersView_FoldersView_backgroundColor = 1;
        public static int FoldersView_FoldersView_borderColor = 2;
        public static int FoldersView_FoldersView_folderTitleColor = 6;
        public static int FoldersView_FoldersView_folderIconColor = 4;
        public static int FoldersView_FoldersView_folderMarkerColor = 5;
        public static int FoldersView_FoldersView_pressedItemColor = 12;
        public static int FoldersView_FoldersView_folderButtonColor = 3;
        public static int FoldersView_FoldersView_moreButtonColor = 11;
        public static int FoldersView_FoldersView_additionalCommandColor;

        public static int FoldersView_FoldersView_isExpandable = 8;
        public static int FoldersView_FoldersView_isShownLeftFolderIcon = 10;
        public static int FoldersView_FoldersView_isShownCurrentFolder = 9;
        public static int FoldersView_FoldersView_isBorderHidden = 7;

        @AttrRes
        public static int[] FolderListView = {
                R.attr.FolderListView_viewMode
        };

        @AttrRes
        public static int[] FoldersView = {
                R.attr.FoldersView_additionalCommandColor,
                R.attr.FoldersView_backgroundColor,
                R.attr.FoldersView_borderColor,
                R.attr.FoldersView_folderButtonColor,
                R.attr.FoldersView_folderIconColor,
                R.attr.FoldersView_folderMarkerColor,
                R.attr.FoldersView_folderTitleColor,
                R.attr.FoldersView_isBorderHidden,
                R.attr.FoldersView_isExpandable,
                R.attr.FoldersView_isShownCurrentFolder,
                R.attr.FoldersView_isShownLeftFolderIcon,
                R.attr.FoldersView_moreButtonColor,
                R.attr.FoldersView_pressedItemColor
        };
    }
}
