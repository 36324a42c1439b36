package ru.gardetra.sbis.communicator_support_channel_list;

public final class R {
  private R() {}

  public static final class attr {
    public static final int communicatorSupportChannelTheme = 2130969616;

    private attr() {}
  }

  public static final class color {
    public static final int communicator_support_channel_list_background_color = 2131099934;

    public static final int communicator_support_channel_list_text_color = 2131099935;

    private color() {}
  }

  public static final class dimen {
    public static final int communicator_support_channel_list_bottom_fab_margin = 2131166050;

    private dimen() {}
  }

  public static final class id {
    public static final int communicator_support_channel_list = 2131363612;

    public static final int communicator_support_channel_list_chat_fragment = 2131363613;

    public static final int communicator_support_channel_list_chat_icon = 2131363614;

    public static final int communicator_support_channel_list_chat_name = 2131363615;

    public static final int communicator_support_channel_list_client_message = 2131363616;

    public static final int communicator_support_channel_list_coordinator_layout = 2131363617;

    public static final int communicator_support_channel_list_counter = 2131363618;

    public static final int communicator_support_channel_list_detail_fragment = 2131363619;

    public static final int communicator_support_channel_list_fab = 2131363620;

    public static final int communicator_support_channel_list_fab_panel = 2131363621;

    public static final int communicator_support_channel_list_fragment_container = 2131363622;

    public static final int communicator_support_channel_list_group = 2131363623;

    public static final int communicator_support_channel_list_guideline_horizontal_support_photo = 2131363624;

    public static final int communicator_support_channel_list_guideline_vertical_support = 2131363625;

    public static final int communicator_support_channel_list_guideline_vertical_support_end = 2131363626;

    public static final int communicator_support_channel_list_message_date_sent = 2131363627;

    public static final int communicator_support_channel_list_operator_message = 2131363628;

    public static final int communicator_support_channel_list_person_photo = 2131363629;

    public static final int communicator_support_channel_list_send_task_icon = 2131363630;

    public static final int communicator_support_channel_list_stub_view = 2131363631;

    public static final int communicator_support_channel_list_stub_view_container = 2131363632;

    public static final int communicator_support_channel_list_stub_view_toolbar = 2131363633;

    public static final int communicator_support_channel_list_success_text = 2131363634;

    public static final int communicator_support_channel_list_toolbar = 2131363635;

    private id() {}
  }

  public static final class layout {
    public static final int communicator_support_channel_list_detail_fragment = 2131558929;

    public static final int communicator_support_channel_list_fragment = 2131558930;

    public static final int communicator_support_channel_list_item = 2131558931;

    public static final int communicator_support_channel_list_root = 2131558932;

    private layout() {}
  }

  public static final class string {
    public static int communicator_support_channel_sabyget_message = 0x7f1419de;
    public static int communicator_support_channel_sabyget_stub_subtitle = 0x7f1419df;
    public static final int communicator_support_channel_list_icon_send = 2131953262;

    public static final int communicator_support_channel_list_message_text = 2131953263;

    public static final int communicator_support_channel_list_no_data = 2131953264;

    public static final int communicator_support_channel_list_syby_support_title = 2131953265;

    public static final int communicator_support_channel_list_title = 2131953266;

    public static final int communicator_support_channel_list_title_reduce = 2131953267;

    private string() {}
  }

  public static final class style {
    public static final int CommunicatorSupportChannelStyle = 2132017630;

    public static final int CommunicatorSupportChannelTheme = 2132017631;

    private style() {}
  }

    public final static class drawable {
        private drawable() {
        }

        public static int communicator_support_channel_sabyget_stub_empty = 0x7f080483;
    }
}
