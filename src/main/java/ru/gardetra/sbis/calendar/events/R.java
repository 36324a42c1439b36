package ru.gardetra.sbis.calendar.events;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int elementSpacing=2130969976;

    public static int elementWidth=2130969977;

    private attr() {
    }
  }

  public static final class dimen {
    public static int calendar_events_view_reporting_progress_bar_default_element_spacing=2131166456;

    public static int calendar_events_view_reporting_progress_bar_default_element_width=2131166457;

    public static int calendar_events_view_reporting_progress_bar_height=2131166458;

    private dimen() {
    }
  }

  public static final class id {
    public static int calendar_events_view_event_description=2131363080;

    public static int calendar_events_view_event_icons_text_bottom=2131363081;

    public static int calendar_events_view_event_item_view=2131363082;

    public static int calendar_events_view_events_grid_view=2131363083;

    public static int calendar_events_view_reporting_event_root_view=2131363084;

    public static int calendar_events_view_reporting_events_list=2131363085;

    private id() {
    }
  }

  public static final class layout {
    public static int calendar_events_view_event_person_collage=2131558798;

    public static int calendar_events_view_reporting_event=2131558799;

    private layout() {
    }
  }

  public static final class style {
    public static int CalendarEventItemViewDescriptionTextStyle=2132083160;

    public static int CalendarEventItemViewIconStyle=2132083161;

    public static int CalendarReportingEventCaptionTextStyle=2132083165;

    public static int CalendarReportingEventIconStyle=2132083166;

    public static int CalendarReportingEventOrgsCaptionTextStyle=2132083167;

    public static int CalendarReportingMetaInfoTextStyle=2132083168;

    private style() {
    }
  }

  public static final class styleable {
    public static int ReportingProgressBarView_elementSpacing=0;

    public static int ReportingProgressBarView_elementWidth=1;

    public static int[] ReportingProgressBarView={
      2130969976, 2130969977
    };

    private styleable() {
    }
  }
}
