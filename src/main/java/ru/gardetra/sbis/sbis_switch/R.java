package ru.gardetra.sbis.sbis_switch;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int double_switch_view = 2131364919;

    public static int switch_view = 2131368226;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] Switch;

    public static int Switch_android_checked;

    public static int Switch_android_clickable;

    public static int Switch_android_enabled;

    public static int Switch_android_text;

    static {
      Switch = new int[] {
          0x0101000e, 0x010100e5, 0x01010106, 0x0101014f
      };
      Switch_android_checked = 2;
      Switch_android_clickable = 1;
      Switch_android_enabled = 0;
      Switch_android_text = 3;
    }
  }
}
