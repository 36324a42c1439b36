package ru.gardetra.sbis.modalwindows;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int optionSheet_optionItemCheckboxIconColorDark = 0x7f040e6a;
    public static int optionSheet_optionItemTextColorDark = 0x7f040e6b;
    public static int containerMovableDialogTheme = 2130969759;
    public static int optionSheetTheme = 2130971296;
    public static int optionSheet_optionItemCheckboxIconColor = 2130971297;
    public static int optionSheet_optionItemTextColor = 2130971298;
    private attr() {
    }
  }

  public static final class color {
    public static int modal_windows_alert_regular_button_text = 2131100652;
    public static int modal_windows_alert_remove_button_text = 2131100653;
    private color() {
    }
  }

  public static final class dimen {
    public static int modalwindows_bottom_sheet_item_checkbox_size = 0x7f070e56;
    public static int modalwindows_alert_dialog_button_height = 2131167923;
    public static int modalwindows_alert_dialog_edit_progress_side_margin = 2131167924;
    public static int modalwindows_alert_dialog_edit_progress_size = 2131167925;
    public static int modalwindows_alert_dialog_list_item_height = 2131167926;
    public static int modalwindows_alert_dialog_padding_12 = 2131167927;
    public static int modalwindows_alert_dialog_padding_16 = 2131167928;
    public static int modalwindows_alert_dialog_padding_18 = 2131167929;
    public static int modalwindows_alert_dialog_padding_24 = 2131167930;
    public static int modalwindows_alert_dialog_padding_4 = 2131167931;
    public static int modalwindows_alert_dialog_padding_8 = 2131167932;
    public static int modalwindows_alert_dialog_padding_top_material = 2131167933;
    public static int modalwindows_bottom_sheet_item_checkbox_margin = 2131167934;
    public static int modalwindows_standard_modal_window_width = 2131167935;
    private dimen() {
    }
  }

  public static final class drawable {
    public static int modal_windows_alert_button_background = 2131231524;
    private drawable() {
    }
  }

  public static final class id {
    public static int modalwindows_checkbox = 0x7f0a1c0e;
    public static int modalwindows_input_progress_bar = 0x7f0a1c0f;
    public static int modalwindows_alert_content_container = 2131366360;
    public static int modalwindows_alert_text_input_view = 2131366361;
    public static int modalwindows_alert_title = 2131366362;
    public static int modalwindows_button_list_panel = 2131366363;
    public static int modalwindows_button_panel = 2131366364;
    public static int modalwindows_cancel_button = 2131366365;
    public static int modalwindows_list_item_text = 2131366366;
    public static int modalwindows_menu_icon = 2131366367;
    public static int modalwindows_menu_item_text = 2131366368;
    public static int modalwindows_message = 2131366369;
    public static int modalwindows_movable_panel_container_id = 2131366370;
    public static int modalwindows_negative_button = 2131366371;
    public static int modalwindows_options_list = 2131366372;
    public static int modalwindows_positive_button = 2131366373;
    public static int modalwindows_recycler_view = 2131366374;
    public static int modalwindows_sheet_container = 2131366375;
    private id() {
    }
  }

  public static final class layout {
    public static int modalwindows_bottom_sheet_option_item_checkable = 0x7f0d0735;
    public static int modalwindows_bottom_sheet_option_item_checkable_dark = 0x7f0d0736;
    public static int modalwindows_movable_view_fragment = 0x7f0d0737;
    public static int modalwindows_bottom_option_sheet_container = 2131559514;
    public static int modalwindows_bottom_sheet_option_item = 2131559515;
    public static int modalwindows_default_options_bottom_sheet = 2131559516;
    public static int modalwindows_dialog_alert_buttons_view = 2131559517;
    public static int modalwindows_dialog_alert_message_layout = 2131559518;
    public static int modalwindows_dialog_alert_recycler_view = 2131559519;
    public static int modalwindows_dialog_alert_text_input_layout = 2131559520;
    public static int modalwindows_item_single_line = 2131559521;
    public static int modalwindows_sbis_alert_dialog = 2131559522;
    private layout() {
    }
  }

  public static final class string {
    public static int modalwindows_read_option_delete_all_text = 0x7f1419a1;
    public static int modalwindows_read_option_read_all_text = 0x7f14197a;
    public static int modalwindows_read_option_read_below_text = 0x7f14197b;
    public static int modalwindows_action_cant_be_done_error = 2132022030;
    private string() {
    }
  }

  public static final class style {
    public static int ContainerMovableDialog = 2132083343;
    public static int ModalWindowsAlertDialogButton = 2132083814;
    public static int ModalWindowsAlertDialogButtonRemoval = 2132083815;
    public static int ModalWindowsOptionSheetTheme = 2132083816;
    private style() {
    }
  }

    public static final class integer {
        private integer() {
        }

        public static int modalwindows_alert_dialog_edit_progress_delay = 0x7f0b009c;
    }
}
