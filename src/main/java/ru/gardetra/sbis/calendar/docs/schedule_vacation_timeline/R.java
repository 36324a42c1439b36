package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline;

public final class R {
  private R() {
    // no op
  }

  public static final class id {
    private id() {
      // no op
    }

    public static int communicator_conversation_audio_record_view = 2131363730;

    public static int communicator_conversation_video_record_view = 2131363784;

    public static int schedule_vacation_timeline_list = 2131367858;

    public static int schedule_vacation_timeline_message_panel = 2131367859;

    public static int schedule_vacation_timeline_progressBar = 2131367860;

    public static int schedule_vacation_timeline_swipe_refresh = 2131367861;

    public static int schedule_vacation_timeline_toolbar = 2131367862;
  }

  public static final class layout {
    private layout() {
      // no op
    }

    public static int schedule_vacation_divider_cell = 2131559962;

    public static int schedule_vacation_timeline_attachments_cell = 2131560006;

    public static int schedule_vacation_timeline_fragment = 2131560007;
  }
}
