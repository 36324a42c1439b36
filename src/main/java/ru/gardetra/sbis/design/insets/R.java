package ru.gardetra.sbis.design.insets;

public final class R {
  private R() {
  }

  public static final class id {
    public static int design_insets_applying_insets_tag=2131364473;
    public static int design_insets_attach_listener_tag=2131364474;
    public static int design_insets_delegate_tag=2131364475;
    public static int design_insets_initial_margins_tag=2131364476;
    public static int design_insets_initial_paddings_tag=2131364477;
    public static int design_insets_last_insets_state_tag=2131364478;
    public static int design_insets_legacy_ime_redispatcher_tag=2131364479;
    public static int design_insets_root_fallback_state_tag=2131364480;
    public static int design_insets_root_insets_tag=2131364481;
    public static int design_insets_system_insets_fallback_drawable_tag=2131364482;
    private id() {
    }
  }
}
