package ru.gardetra.sbis.tasks.milestones.selection;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int milestones_selection_unchecked_background = 0x7f080322;
  }

  public static final class id {
    private id() {}

    public static int milestones_selection_folder_content_fragment_list = 0x7f0a11c3;

    public static int milestones_selection_folder_content_fragment_root = 0x7f0a11c4;

    public static int milestones_selection_folder_content_fragment_toolbar = 0x7f0a11c5;

    public static int milestones_selection_host_fragment_root = 0x7f0a11c6;

    public static int milestones_selection_item_additional_clickable_area = 0x7f0a11c7;

    public static int milestones_selection_item_checkbox = 0x7f0a11c8;

    public static int milestones_selection_item_description_author = 0x7f0a11c9;

    public static int milestones_selection_item_folder_icon = 0x7f0a11ca;

    public static int milestones_selection_item_folder_name = 0x7f0a11cb;

    public static int milestones_selection_item_folder_root = 0x7f0a11cc;

    public static int milestones_selection_item_icon_author = 0x7f0a11cd;

    public static int milestones_selection_item_icon_state = 0x7f0a11ce;

    public static int milestones_selection_item_main_clickable_area = 0x7f0a11cf;

    public static int milestones_selection_item_name = 0x7f0a11d0;

    public static int milestones_selection_item_name_barrier = 0x7f0a11d1;

    public static int milestones_selection_item_release_date = 0x7f0a11d2;

    public static int milestones_selection_item_root = 0x7f0a11d3;
  }

  public static final class string {
    private string() {}

    public static int milestones_selection_stub_no_data = 0x7f14130c;

    public static int milestones_selection_title = 0x7f14130d;
  }

  public static final class style {
    private style() {}

    public static int MilestonesSelectionModalDialogFragment = 0x7f150464;
  }
}
