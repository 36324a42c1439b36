package ru.gardetra.sbis.calendar_date_icon;

public final class R {
  private R() {}

  public static final class attr {
    
    public static final int CalendarDateIcon_textColor = 0x7f040017;
    
    public static final int CalendarDateIconStyle = 0x7f040016;

    private attr() {}
  }

  public static final class dimen {
    
    public static final int calendar_date_icon_number_top_padding = 0x7f070197;

    private dimen() {}
  }

  public static final class style {
    
    public static final int CalendarDateIconStyle = 0x7f140192;

    private style() {}
  }

  public static final class styleable {
    
    public static final int CalendarDateIcon_CalendarDateIcon_textColor = 0x00000000;
    
    public static final int[] CalendarDateIcon = {
      0x7f040017
    };

    private styleable() {}
  }

}
