package ru.gardetra.sbis.design.recipient_selection;

public final class R {

  private R() {
  }

  public static final class attr {

    public static int recipientSelectionActivityTheme = 2130971539;

    public static int recipientSelectionMenuTheme = 2130971540;

    public static int recipientSelectionTheme = 2130971541;

    private attr() {
    }
  }

  public static final class dimen {

    public static int design_recipient_selection_header_button_height = 2131167005;

    private dimen() {
    }
  }

  public static final class id {

    public static int design_selection_header_button = 2131364622;

    public static int new_group_button = 2131366967;

    public static int new_group_icon = 2131366968;

    public static int new_group_text = 2131366969;

    public static int root_container = 2131367669;

    private id() {
    }
  }

  public static final class layout {

    public static int design_recipient_selection_activity = 2131559108;

    public static int design_recipient_selection_private_chat_header_button = 2131559109;

    private layout() {
    }
  }

  public static final class style {

    public static int RecipientSelectionActivityTheme = 2132084110;

    public static int SelectionPrivateChatButtonStyle = 2132084434;

    public static int SelectionPrivateChatHeaderIconStyle = 2132084435;

    public static int SelectionPrivateChatHeaderTextStyle = 2132084436;

    private style() {
    }
  }
}
