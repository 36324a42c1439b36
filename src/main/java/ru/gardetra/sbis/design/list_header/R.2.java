package ru.gardetra.sbis.design.list_header;

public final class R {
  private R() {}

  public static final class attr {
    public static final int HeaderDateView_dateViewMode = 2130968686;
    public static final int ItemDateView_dateViewMode = 2130968693;
    public static final int ItemDateView_highlightTextColor = 2130968694;
    public static final int listHeaderDateTheme = 2130970583;
    public static final int listItemDateTheme = 2130970584;

    private attr() {}
  }

  public static final class id {
    public static final int dateAndTime = 2131363762;
    public static final int dateOnly = 2131363763;
    public static final int timeOnly = 2131367205;

    private id() {}
  }

  public static final class styleable {
    public static final int[] HeaderDateView = new int[] {
      2130968686
    };

    public static final int HeaderDateView_HeaderDateView_dateViewMode = 0;

    public static final int[] ItemDateView = new int[] {
      2130968693,
      2130968694
    };

    public static final int ItemDateView_ItemDateView_dateViewMode = 0;

    public static final int ItemDateView_ItemDateView_highlightTextColor = 1;

    private styleable() {}
  }
}
