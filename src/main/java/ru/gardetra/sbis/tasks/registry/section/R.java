package ru.gardetra.sbis.tasks.registry.section;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int tasks_registry_section_host_fragment_navigation = 0x7f0a1976;

    public static int tasks_registry_section_host_fragment_side_panel_content = 0x7f0a1977;

    public static int tasks_registry_section_host_fragment_side_panel_toolbar = 0x7f0a1978;

    public static int tasks_registry_section_host_fragment_toolbar = 0x7f0a1979;

    public static int tasks_registry_section_host_fragment_view = 0x7f0a197a;

    public static int tasks_registry_section_side_panel_filter_person_photo = 0x7f0a197b;

    public static int tasks_registry_section_side_panel_filter_view = 0x7f0a197c;

    public static int tasks_registry_section_side_panel_folder_expand_icon = 0x7f0a197d;

    public static int tasks_registry_section_side_panel_folder_status_icon = 0x7f0a197e;

    public static int tasks_registry_section_side_panel_folder_view = 0x7f0a197f;

    public static int tasks_registry_section_side_panel_header_toggle = 0x7f0a1980;

    public static int tasks_registry_section_side_panel_header_view = 0x7f0a1981;

    public static int tasks_registry_section_side_panel_item_selectable_counters = 0x7f0a1982;

    public static int tasks_registry_section_side_panel_item_selectable_mark = 0x7f0a1983;

    public static int tasks_registry_section_side_panel_item_title = 0x7f0a1984;
  }

  public static final class plurals {
    private plurals() {
    }

    public static int tasks_registry_section_push_notification_controller_title = 0x7f120099;
  }
}
