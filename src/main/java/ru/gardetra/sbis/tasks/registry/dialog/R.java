package ru.gardetra.sbis.tasks.registry.dialog;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int tasks_registry_dialog_item_divider_height = 2131168630;

    private dimen() {
    }
  }

  public static final class id {
    public static int tasks_registry_dialog_fragment_chips = 2131368292;

    public static int tasks_registry_dialog_fragment_toolbar = 2131368293;

    public static int tasks_registry_dialog_item_group_header_counter = 2131368294;

    public static int tasks_registry_dialog_item_group_header_root = 2131368295;

    public static int tasks_registry_dialog_item_group_header_title = 2131368296;

    public static int tasks_registry_dialog_item_other_scheme_description_stub = 2131368297;

    public static int tasks_registry_dialog_item_other_scheme_person_stub = 2131368298;

    public static int tasks_registry_dialog_item_other_scheme_root = 2131368299;

    public static int tasks_registry_dialog_item_other_scheme_title_stub = 2131368300;

    public static int tasks_registry_dialog_picker_fragment_toolbar = 2131368301;

    private id() {
    }
  }

  public static final class string {
    public static int tasks_registry_dialog_item_cannot_detach_error = 2132023477;

    public static int tasks_registry_dialog_item_cannot_mark_pinned_error = 2132023478;

    public static int tasks_registry_dialog_item_cannot_mark_unpinned_error = 2132023479;

    public static int tasks_registry_dialog_item_copy_link = 2132023480;

    public static int tasks_registry_dialog_item_detach = 2132023481;

    public static int tasks_registry_dialog_item_link_copied_to_clipboard = 2132023482;

    public static int tasks_registry_dialog_item_mark_pinned = 2132023483;

    public static int tasks_registry_dialog_item_mark_unpinned = 2132023484;

    public static int tasks_registry_dialog_item_other_scheme_description = 2132023485;

    public static int tasks_registry_dialog_item_other_scheme_title = 2132023486;

    public static int tasks_registry_dialog_stub_no_data = 2132023487;

    private string() {
    }
  }
}
