package ru.gardetra.sbis.entrypoint_guard;

public final class R {
  private R() {}

  public static final class dimen {
    public static int entrypoint_stub_btn_width=0x7f0707f9;

    public static int entrypoint_stub_width=0x7f0707fa;

    private dimen() {}
  }

  public static final class id {
    public static int assistant_root_id=0x7f0a0146;

    public static int entrypoint_guard_close=0x7f0a0da7;

    public static int entrypoint_guard_gradient=0x7f0a0da8;

    public static int entrypoint_guard_stub=0x7f0a0da9;

    private id() {}
  }

  public static final class layout {
    public static int fragment_error=0x7f0d03b8;

    public static int fragment_memory_overflow=0x7f0d03bf;

    private layout() {}
  }

  public static final class string {
    public static int entrypoint_guard_button_title=0x7f140fcf;

    public static int entrypoint_guard_no_mem_details=0x7f140fd0;

    public static int entrypoint_guard_no_mem_message=0x7f140fd1;

    public static int entrypoint_guard_settings=0x7f140fd2;

    public static int entrypoint_guard_unknown_error=0x7f140fd3;

    private string() {}
  }
}
