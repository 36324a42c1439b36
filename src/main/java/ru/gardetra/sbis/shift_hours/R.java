package ru.gardetra.sbis.shift_hours;

public final class R {
  private R() {}

  public static final class color {
    public static final int shift_hours_border_color = 2131100558;
    
    public static final int shift_hours_holiday_background = 2131100559;
    
    public static final int shift_hours_text_color = 2131100560;
    
    public static final int shift_hours_work_time_background = 2131100561;
    
    public static final int shift_hours_work_time_foreground = 2131100562;
    
    private color() {}
  }
  
  public static final class dimen {
    public static final int shift_hours_border_width = 2131167679;
    
    public static final int shift_hours_text_padding = 2131167680;
    
    private dimen() {}
  }
  
  public static final class id {
    public static final int shift_first = 2131366680;
    
    public static final int shift_hours_container = 2131366681;
    
    public static final int shift_label = 2131366682;
    
    public static final int shift_second = 2131366683;
    
    private id() {}
  }
  
  public static final class layout {
    public static final int shift_hours_view = 2131559979;
    
    private layout() {}
  }
  
  public static final class string {
    public static final int shift_hours_day_off_string = 2131956278;
    
    private string() {}
  }
  
  public static final class style {
    public static final int ShiftLabel = 2132018717;
    
    private style() {}
  }
  
  public static final class styleable {
    public static final int[] ShiftHoursView = {16842901};
    
    public static final int ShiftHoursView_android_textSize = 0;
    
    private styleable() {}
  }
}
