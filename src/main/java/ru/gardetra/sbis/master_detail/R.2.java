package ru.gardetra.sbis.master_detail;

public final class R {
  private R() {}

  public static final class id {
    public static final int detail_container = 2131363923;
    public static final int detail_container_logo = 2131363924;
    public static final int detail_container_toolbar = 2131363925;
    public static final int detail_container_toolbar_divider = 2131363926;
    public static final int list_master_detail_divider = 2131364994;
    public static final int master_container = 2131365081;

    private id() {
    }
  }

  public static final class layout {
    public static final int master_detail_fragment = 2131559341;

    private layout() {
    }
  }
}
