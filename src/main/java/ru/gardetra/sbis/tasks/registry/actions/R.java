package ru.gardetra.sbis.tasks.registry.actions;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int tasks_registry_actions_buttons = 0x7f0a195b;

    public static int tasks_registry_actions_buttons_create = 0x7f0a195c;

    public static int tasks_registry_actions_buttons_delegation = 0x7f0a195d;

    public static int tasks_registry_actions_buttons_delegation_person_photo = 0x7f0a195e;

    public static int tasks_registry_actions_buttons_delegation_title = 0x7f0a195f;

    public static int tasks_registry_actions_buttons_more = 0x7f0a1960;
  }

  public static final class string {
    private string() {}

    public static int tasks_registry_actions_button_process_title = 0x7f1418af;

    public static int tasks_registry_actions_button_share_placeholder = 0x7f1418b0;

    public static int tasks_registry_actions_button_share_title = 0x7f1418b1;

    public static int tasks_registry_actions_button_unshare_confirmation_dialog_cancel = 0x7f1418b2;

    public static int tasks_registry_actions_button_unshare_confirmation_dialog_message = 0x7f1418b3;

    public static int tasks_registry_actions_button_unshare_title = 0x7f1418b4;
  }
}
