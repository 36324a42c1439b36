package ru.gardetra.sbis.calendar.text.view;

public final class R {
  private R() {}

  public static final class attr {
    public static final int maxTextSize = 0x7f040883;

    private attr() {}
  }

  public static final class styleable {
    public static final int EdgeEditText_maxTextSize = 0;

    public static final int EdgeTextView_maxTextSize = 0;

    public static final int[] EdgeEditText = {
      0x7f040883
    };

    public static final int[] EdgeTextView = {
      0x7f040883
    };

    private styleable() {}
  }
}
