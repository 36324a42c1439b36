package ru.gardetra.sbis.design_selection;

public final class R {
    private R() {}

    public static final class attr {
        public static int designSelectionTheme = 0x7f040ea5;
        public static final int selectionTheme=2130971266;

        public static final int SelectedItemView_maxWidth=2130968963;

        public static final int SelectedItem_containerStyle=2130968964;
        public static final int SelectedItem_folderTheme=2130968965;
        public static final int SelectedItem_itemIconStyle=2130968966;
        public static final int SelectedItem_personTheme=2130968967;
        public static final int SelectedItem_photoStyle=2130968968;
        public static final int SelectedItem_subtitleStyle=2130968969;
        public static final int SelectedItem_titleStyle=2130968970;
        public static final int SelectedItem_unselectIconStyle=2130968971;

        public static final int SelectionItem_folderContainerStyle=2130968972;
        public static final int SelectionItem_folderIconStyle=2130968973;
        public static final int SelectionItem_folderTheme=2130968974;
        public static final int SelectionItem_personContainerStyle=2130968975;
        public static final int SelectionItem_personTheme=2130968976;
        public static final int SelectionItem_photoStyle=2130968977;
        public static final int SelectionItem_selectionIconStyle=2130968978;
        public static final int SelectionItem_subtitleStyle=2130968979;
        public static final int SelectionItem_titleIconStyle=2130968980;
        public static final int SelectionItem_titleStyle=2130968981;

        public static final int Selection_doneButtonStyle=2130968992;
        public static final int Selection_searchPanelStyle=2130968993;
        public static final int Selection_selectedItemsTheme=2130968994;
        public static final int Selection_selectionItemsTheme=2130968995;
        public static final int Selection_selectionPanelStyle=2130968996;
        public static final int Selection_toolbarStyle=2130968997;

        private attr() {}
    }

    public static final class dimen {
        public static final int selection_done_button_horizontal_margin=2131167622;

        public static final int selection_selected_items_view_height=2131167668;

        public static final int selection_folder_item_min_height=2131167626;

        public static final int selection_icon_background_corners_radius=2131167631;

        public static final int selection_icon_background_height=2131167632;

        public static final int selection_icon_background_width=2131167633;

        public static final int selection_item_folder_title_icon_baseline=2131167634;

        public static final int selection_person_item_min_height=2131167651;

        public static final int selection_selected_item_default_max_width=2131167665;

        public static final int selection_selected_item_height=2131167666;

        public static final int selection_selected_item_margin_top=2131167667;

        private dimen() {}
    }

    public static final class drawable {
        public static final int selection_plus_icon_drawable=2131231637;

        public static final int selection_rounded_item_background=2131231638;

        private drawable() {}
    }

    public static final class id {
        public static int design_selection_done_button = 0x7f0a1cd7;
        public static int design_selection_top_view_container = 0x7f0a1cd6;
        public static int design_selection_content_container = 0x7f0a1ca4;
        public static int design_selection_folder_icon = 0x7f0a1ca5;
        public static int design_selection_folder_image = 0x7f0a1ca6;
        public static int design_selection_folder_image_barrier = 0x7f0a1ca7;
        public static int design_selection_folder_panel = 0x7f0a1ca8;
        public static int design_selection_folder_selection_icon = 0x7f0a1ca9;
        public static int design_selection_folder_selection_icon_click_area = 0x7f0a1caa;
        public static int design_selection_folder_subtitle = 0x7f0a1cab;
        public static int design_selection_folder_title = 0x7f0a1cac;
        public static int design_selection_folder_title_icon = 0x7f0a1cad;
        public static int design_selection_folder_title_space = 0x7f0a1cae;
        public static int design_selection_header_button = 0x7f0a1caf;
        public static int design_selection_header_container = 0x7f0a1cb0;
        public static int design_selection_header_content = 0x7f0a1cb1;
        public static int design_selection_list_view = 0x7f0a1cb2;
        public static int design_selection_panel = 0x7f0a1cb3;
        public static int design_selection_root_container = 0x7f0a1cb4;
        public static int design_selection_selected_folder_close_icon = 0x7f0a1cb5;
        public static int design_selection_selected_folder_icon = 0x7f0a1cb6;
        public static int design_selection_selected_folder_title = 0x7f0a1cb7;
        public static int design_selection_selected_folder_title_postfix = 0x7f0a1cb8;
        public static int design_selection_selected_person_close_icon = 0x7f0a1cb9;
        public static int design_selection_selected_person_photo = 0x7f0a1cba;
        public static int design_selection_selected_person_subtitle = 0x7f0a1cbb;
        public static int design_selection_selected_person_title = 0x7f0a1cbc;
        public static final int selection_root_container=2131366633;

        public static final int selection_toolbar=2131366642;

        public static final int selected_folder_close_icon=2131366574;

        public static final int selected_folder_icon=2131366575;

        public static final int selected_folder_title=2131366576;

        public static final int selected_folder_title_postfix=2131366577;

        public static final int selected_folder_title_wrapper=2131366578;

        public static final int selected_person_close_icon=2131366581;

        public static final int selected_person_first_name=2131366582;

        public static final int selected_person_last_name=2131366583;

        public static final int selected_person_photo=2131366584;

        public static final int selection_content_container=2131366590;

        public static final int selection_done_button=2131366595;

        public static final int selection_folder_icon=2131366596;

        public static final int selection_folder_image=2131366597;

        public static final int selection_folder_image_barrier=2131366598;

        public static final int selection_folder_panel=2131366599;

        public static final int selection_folder_selection_icon=2131366600;

        public static final int selection_folder_selection_icon_click_area=2131366601;

        public static final int selection_folder_subtitle=2131366602;

        public static final int selection_folder_title=2131366603;

        public static final int selection_folder_title_icon=2131366604;

        public static final int selection_folder_title_space=2131366605;

        public static final int selection_header_button=2131366607;

        public static final int selection_header_content=2131366608;

        public static final int selection_list_view=2131366611;

        public static final int selection_panel=2131366617;

        public static final int selection_person_item_photo=2131366620;

        public static final int selection_person_item_selection_icon_click_area=2131366621;

        public static final int selection_person_item_subtitle=2131366622;

        public static final int selection_person_item_title=2131366623;

        public static final int selection_person_item_view=2131366624;

        public static final int selection_search_panel=2131366634;

        private id() {}
    }

    public static final class layout {
        public static final int design_selection_toolbar=2131559019;

        public static final int design_selection_content_fragment=2131559013;

        public static final int design_selection_folder_panel=2131559014;

        public static final int design_selection_host_fragment=2131559015;

        public static final int design_selection_list_folder_item=2131559016;

        public static final int design_selection_selected_folder_item=2131559017;

        public static final int design_selection_selected_person_item=2131559018;

        private layout() {}
    }

    public static final class string {
        public static int design_selection_done_button = 0x7f1419c5;
        public static final int design_selection_all_selected_stub_title=2131954191;

        private string() {}
    }

    public static final class style {
        public static int DesignSelectionTheme = 0x7f150b75;
        public static final int SelectedItemContainerStyle=2132018559;

        public static final int SelectedItemIconStyle=2132018560;

        public static final int SelectedItemIconStyle_Folder=2132018561;

        public static final int SelectedItemPhotoStyle=2132018563;

        public static final int SelectedItemSubtitleStyle=2132018564;

        public static final int SelectedItemTheme=2132018565;

        public static final int SelectedItemTheme_Folder=2132018566;

        public static final int SelectedItemTheme_Person=2132018567;

        public static final int SelectedItemTitleStyle=2132018569;

        public static final int SelectedItemUnselectIconStyle=2132018570;

        public static final int SelectedItemsTheme=2132018571;

        public static final int SelectionDoneButtonStyle=2132018605;

        public static final int SelectionItemContainerStyle=2132018612;

        public static final int SelectionItemContainerStyle_Folder=2132018613;

        public static final int SelectionItemContainerStyle_Person=2132018614;

        public static final int SelectionItemFolderIconStyle=2132018615;

        public static final int SelectionItemPhotoStyle=2132018616;

        public static final int SelectionItemPhotoStyle_Folder=2132018617;

        public static final int SelectionItemPhotoStyle_Person=2132018618;

        public static final int SelectionItemSelectIconStyle=2132018619;

        public static final int SelectionItemSubtitleStyle=2132018620;

        public static final int SelectionItemTextStyle=2132018621;

        public static final int SelectionItemTheme=2132018622;

        public static final int SelectionItemTheme_Folder=2132018623;

        public static final int SelectionItemTheme_Person=2132018624;

        public static final int SelectionItemTitleIconStyle=2132018625;

        public static final int SelectionItemTitleIconStyle_Folder=2132018626;

        public static final int SelectionItemTitleIconStyle_Person=2132018627;

        public static final int SelectionItemTitleStyle=2132018628;

        public static final int SelectionItemsTheme=2132018629;

        public static final int SelectionListTheme=2132018630;

        public static final int SelectionPanelStyle=2132018631;

        public static final int SelectionSearchPanelStyle=2132018665;

        public static final int SelectionTheme=2132018666;

        public static final int SelectionTheme_Tablet=2132018667;

        public static final int SelectionToolbarStyle=2132018668;

        public static final int SelectionToolbarStyle_Tablet=2132018669;

        private style() {}
    }

    public static final class styleable {
        public static final int SelectedItemView_SelectedItemView_maxWidth=0;
        public static final int[] SelectedItem={
            2130968964, 2130968965, 2130968966, 2130968967,
            2130968968, 2130968969, 2130968970, 2130968971
        };
        public static final int[] SelectedItemView={
            2130968963
        };
        public static final int[] Selection={
            2130968992, 2130968993, 2130968994, 2130968995,
            2130968996, 2130968997
        };
        public static final int[] SelectionItem={
            2130968972, 2130968973, 2130968974, 2130968975,
            2130968976, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968981
        };
        public static final int SelectedItem_SelectedItem_containerStyle=0;
        public static final int SelectedItem_SelectedItem_folderTheme=1;
        public static final int SelectedItem_SelectedItem_itemIconStyle=2;
        public static final int SelectedItem_SelectedItem_personTheme=3;
        public static final int SelectedItem_SelectedItem_photoStyle=4;
        public static final int SelectedItem_SelectedItem_subtitleStyle=5;
        public static final int SelectedItem_SelectedItem_titleStyle=6;
        public static final int SelectedItem_SelectedItem_unselectIconStyle=7;
        public static final int SelectionItem_SelectionItem_folderContainerStyle=0;
        public static final int SelectionItem_SelectionItem_folderIconStyle=1;
        public static final int SelectionItem_SelectionItem_folderTheme=2;
        public static final int SelectionItem_SelectionItem_personContainerStyle=3;
        public static final int SelectionItem_SelectionItem_personTheme=4;
        public static final int SelectionItem_SelectionItem_photoStyle=5;
        public static final int SelectionItem_SelectionItem_selectionIconStyle=6;
        public static final int SelectionItem_SelectionItem_subtitleStyle=7;
        public static final int SelectionItem_SelectionItem_titleIconStyle=8;
        public static final int SelectionItem_SelectionItem_titleStyle=9;
        public static final int Selection_Selection_doneButtonStyle=0;
        public static final int Selection_Selection_searchPanelStyle=1;
        public static final int Selection_Selection_selectedItemsTheme=2;
        public static final int Selection_Selection_selectionItemsTheme=3;
        public static final int Selection_Selection_selectionPanelStyle=4;
        public static final int Selection_Selection_toolbarStyle=5;

        private styleable() {}
    }
}
