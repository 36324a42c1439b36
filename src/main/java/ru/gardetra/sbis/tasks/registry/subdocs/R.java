package ru.gardetra.sbis.tasks.registry.subdocs;

public final class R {
  private R() {
  }

  public static final class id {
    public static int tasks_registry_subdocs_extension_item_header = 2131368325;

    public static int tasks_registry_subdocs_extension_item_more = 2131368326;

    public static int tasks_registry_subdocs_extension_item_subdoc = 2131368327;

    public static int tasks_registry_subdocs_extension_state_button = 2131368328;

    public static int tasks_registry_subdocs_fragment_create = 2131368329;

    public static int tasks_registry_subdocs_fragment_toolbar = 2131368330;

    private id() {
    }
  }

  public static final class plurals {
    public static int tasks_registry_subdocs_extension_count = 2131886234;

    private plurals() {
    }
  }

  public static final class string {
    public static int tasks_registry_subdocs_fragment_title = 2132023489;

    private string() {
    }
  }
}
