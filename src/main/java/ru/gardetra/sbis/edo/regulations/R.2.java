package ru.gardetra.sbis.edo.regulations;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int edoregls_collapsing_search = 0x7f0a0a32;

    public static final int edoregls_divider_first = 0x7f0a0a33;

    public static final int edoregls_divider_second = 0x7f0a0a34;

    public static final int edoregls_folder = 0x7f0a0a35;

    public static final int edoregls_folder_icon = 0x7f0a0a36;

    public static final int edoregls_folder_title = 0x7f0a0a37;

    public static final int edoregls_list = 0x7f0a0a38;

    public static final int edoregls_progress_bar = 0x7f0a0a39;

    public static final int edoregls_refresh_layout = 0x7f0a0a3a;

    public static final int edoregls_root = 0x7f0a0a3b;

    public static final int edoregls_stub = 0x7f0a0a3c;

    public static final int edoregls_toolbar = 0x7f0a0a3d;

    public static final int edoregls_toolbar_back_arrow = 0x7f0a0a3e;

    public static final int edoregls_toolbar_done_btn = 0x7f0a0a3f;

    public static final int edoregls_toolbar_reset_btn = 0x7f0a0a40;

    public static final int edoregls_toolbar_search = 0x7f0a0a41;

    public static final int edoregls_toolbar_title = 0x7f0a0a42;
  }

  public static final class layout {
    private layout() {
    }

    public static final int edoregls_phase_item = 0x7f0d0313;

    public static final int edoregls_phases_title = 0x7f0d0314;

    public static final int edoregls_regulation_item = 0x7f0d0315;

    public static final int edoregls_regulation_selection_fragment = 0x7f0d0316;

    public static final int edoregls_regulations_folder_item = 0x7f0d0317;
  }

  public static final class string {
    private string() {
    }

    public static final int edoregls_phases_title = 0x7f130b9d;

    public static final int edoregls_selection_window_title = 0x7f130b9e;
  }
}
