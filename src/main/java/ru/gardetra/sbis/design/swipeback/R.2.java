package ru.gardetra.sbis.design.swipeback;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static final int swipeback_instant_fade_out = 2130772037;
  }

  public static final class color {
    private color() {
    }

    public static final int swipe_back_dimm_background_color = 2131100576;
  }
}
