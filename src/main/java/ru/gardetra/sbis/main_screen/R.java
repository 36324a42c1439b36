package ru.gardetra.sbis.main_screen;

public final class R {
  private R() {}

  public static final class id {
    public static int fab = 0x7f0a0ed4;

    public static int fab2 = 0x7f0a0ed5;

    public static int fab3 = 0x7f0a0ed6;

    public static int main_page_header_id = 0x7f0a1116;

    public static int main_screen_basic_inner_container_id = 0x7f0a1117;

    public static int main_screen_basic_main_screen_view_id = 0x7f0a1118;

    public static int main_screen_common_profile_view_id = 0x7f0a1119;

    public static int main_screen_lazy_fab_container_order = 0x7f0a111a;

    public static int today_extra_fab = 0x7f0a1a5d;

    private id() {}
  }

  public static final class string {
    public static int main_screen_navigation_debug_send = 0x7f141268;

    private string() {}
  }

    public final static class dimen {
        private dimen() {
        }

        public static int extra_fab_end_margin = 0x7f070e72;
    }
}
