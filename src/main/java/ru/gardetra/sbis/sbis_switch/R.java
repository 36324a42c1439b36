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

    public static int[] SbisSwitchView;

    public static int SbisSwitchView_SbisSwitchView_thumbCheckedColor;

    public static int SbisSwitchView_SbisSwitchView_thumbDisabledColor;

    public static int SbisSwitchView_SbisSwitchView_thumbUncheckedColor;

    public static int SbisSwitchView_SbisSwitchView_trackCheckedColor;

    public static int SbisSwitchView_SbisSwitchView_trackDisabledColor;

    public static int SbisSwitchView_SbisSwitchView_trackUncheckedColor;

    public static int[] Switch;

    public static int Switch_android_checked;

    public static int Switch_android_clickable;

    public static int Switch_android_enabled;

    public static int Switch_android_text;

    static {
      SbisSwitchView = new int[] {
          attr.SbisSwitchView_thumbCheckedColor, attr.SbisSwitchView_thumbDisabledColor,
          attr.SbisSwitchView_thumbUncheckedColor, attr.SbisSwitchView_trackCheckedColor,
          attr.SbisSwitchView_trackDisabledColor, attr.SbisSwitchView_trackUncheckedColor
      };
      SbisSwitchView_SbisSwitchView_thumbCheckedColor = 0;
      SbisSwitchView_SbisSwitchView_thumbDisabledColor = 1;
      SbisSwitchView_SbisSwitchView_thumbUncheckedColor = 2;
      SbisSwitchView_SbisSwitchView_trackCheckedColor = 3;
      SbisSwitchView_SbisSwitchView_trackDisabledColor = 4;
      SbisSwitchView_SbisSwitchView_trackUncheckedColor = 5;
      Switch = new int[] {
          0x0101000e, 0x010100e5, 0x01010106, 0x0101014f
      };
      Switch_android_checked = 2;
      Switch_android_clickable = 1;
      Switch_android_enabled = 0;
      Switch_android_text = 3;
    }
  }

  public static final class attr {
    private attr() {
    }

    public static int SbisSwitchView_thumbCheckedColor = 0x7f040e6c;
    public static int SbisSwitchView_thumbDisabledColor = 0x7f040e6d;
    public static int SbisSwitchView_thumbUncheckedColor = 0x7f040e6e;
    public static int SbisSwitchView_trackCheckedColor = 0x7f040e6f;
    public static int SbisSwitchView_trackDisabledColor = 0x7f040e70;
    public static int SbisSwitchView_trackUncheckedColor = 0x7f040e71;
    public static int sbisSwitchTheme = 0x7f040e72;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int switch_thumb = 0x7f080463;
  }

  public static final class style {
    private style() {
    }

    public static int SbisSwitchPrimaryContrastTheme = 0x7f150b3d;
  }
}
