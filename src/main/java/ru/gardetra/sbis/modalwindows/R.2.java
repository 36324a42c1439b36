package ru.gardetra.sbis.modalwindows;

public final class R {
  private R() {}

  public static final class attr {
    public static final int optionSheetTheme = 0x7f040944;

    public static final int optionSheet_optionItemCheckboxIconColor = 0x7f040945;

    public static final int optionSheet_optionItemCheckboxIconColorDark = 0x7f040946;

    public static final int optionSheet_optionItemTextColor = 0x7f040947;

    public static final int optionSheet_optionItemTextColorDark = 0x7f040948;

    private attr() {}
  }

  public static final class color {
    public static final int modal_windows_alert_regular_button_text = 0x7f060226;

    public static final int modal_windows_alert_remove_button_text = 0x7f060227;

    private color() {}
  }

  public static final class dimen {
    public static final int modalwindows_alert_dialog_button_height = 0x7f070745;

    public static final int modalwindows_alert_dialog_edit_progress_side_margin = 0x7f070746;

    public static final int modalwindows_alert_dialog_edit_progress_size = 0x7f070747;

    public static final int modalwindows_alert_dialog_list_item_height = 0x7f070748;

    public static final int modalwindows_alert_dialog_padding_12 = 0x7f070749;

    public static final int modalwindows_alert_dialog_padding_16 = 0x7f07074a;

    public static final int modalwindows_alert_dialog_padding_18 = 0x7f07074b;

    public static final int modalwindows_alert_dialog_padding_24 = 0x7f07074c;

    public static final int modalwindows_alert_dialog_padding_4 = 0x7f07074d;

    public static final int modalwindows_alert_dialog_padding_8 = 0x7f07074e;

    public static final int modalwindows_alert_dialog_padding_top_material = 0x7f07074f;

    public static final int modalwindows_bottom_sheet_item_checkbox_margin = 0x7f070750;

    public static final int modalwindows_bottom_sheet_item_checkbox_size = 0x7f070751;

    public static final int modalwindows_standard_modal_window_width = 0x7f070752;

    private dimen() {}
  }

  public static final class drawable {
    public static final int modal_windows_alert_button_background = 0x7f0802fc;

    private drawable() {}
  }

  public static final class id {
    public static final int modalwindows_alert_content_container = 0x7f0a0da4;

    public static final int modalwindows_alert_text_input_view = 0x7f0a0da5;

    public static final int modalwindows_alert_title = 0x7f0a0da6;

    public static final int modalwindows_button_list_panel = 0x7f0a0da7;

    public static final int modalwindows_button_panel = 0x7f0a0da8;

    public static final int modalwindows_cancel_button = 0x7f0a0da9;

    public static final int modalwindows_checkbox = 0x7f0a0daa;

    public static final int modalwindows_input_progress_bar = 0x7f0a0dab;

    public static final int modalwindows_list_item_text = 0x7f0a0dac;

    public static final int modalwindows_menu_icon = 0x7f0a0dad;

    public static final int modalwindows_menu_item_text = 0x7f0a0dae;

    public static final int modalwindows_message = 0x7f0a0daf;

    public static final int modalwindows_movable_panel_container_id = 0x7f0a0db0;

    public static final int modalwindows_negative_button = 0x7f0a0db1;

    public static final int modalwindows_options_list = 0x7f0a0db2;

    public static final int modalwindows_positive_button = 0x7f0a0db3;

    public static final int modalwindows_recycler_view = 0x7f0a0db4;

    public static final int modalwindows_sheet_container = 0x7f0a0db5;

    private id() {}
  }

  public static final class integer {
    public static final int modalwindows_alert_dialog_edit_progress_delay = 0x7f0b0044;

    private integer() {}
  }

  public static final class layout {
    public static final int modalwindows_bottom_option_sheet_container = 0x7f0d03ff;

    public static final int modalwindows_bottom_sheet_option_item = 0x7f0d0400;

    public static final int modalwindows_bottom_sheet_option_item_checkable = 0x7f0d0401;

    public static final int modalwindows_bottom_sheet_option_item_checkable_dark = 0x7f0d0402;

    public static final int modalwindows_default_options_bottom_sheet = 0x7f0d0403;

    public static final int modalwindows_dialog_alert_buttons_view = 0x7f0d0404;

    public static final int modalwindows_dialog_alert_message_layout = 0x7f0d0405;

    public static final int modalwindows_dialog_alert_recycler_view = 0x7f0d0406;

    public static final int modalwindows_dialog_alert_text_input_layout = 0x7f0d0407;

    public static final int modalwindows_item_single_line = 0x7f0d0408;

    public static final int modalwindows_movable_view_fragment = 0x7f0d0409;

    public static final int modalwindows_sbis_alert_dialog = 0x7f0d040a;

    private layout() {}
  }

  public static final class string {
    public static final int modalwindows_action_cant_be_done_error = 0x7f130de9;

    public static final int modalwindows_read_option_delete_all_text = 0x7f130dea;

    public static final int modalwindows_read_option_read_all_text = 0x7f130deb;

    public static final int modalwindows_read_option_read_below_text = 0x7f130dec;

    private string() {}
  }

  public static final class style {
    public static final int ContainerMovableDialog = 0x7f140204;

    public static final int ModalWindowsAlertDialogButton = 0x7f140341;

    public static final int ModalWindowsAlertDialogButtonRemoval = 0x7f140342;

    public static final int ModalWindowsOptionSheetTheme = 0x7f140343;

    private style() {}
  }
}
