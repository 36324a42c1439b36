package ru.gardetra.sbis.calendar.events.employee_position_selection;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int EmployeePositionSelectionItem_itemMode = 2130968738;

    private attr() {
    }
  }

  public static final class dimen {
    public static int design_dialogs_tablet_container_dialog_default_employee_width = 2131166793;

    public static int employee_position_selection_padding_top = 2131167217;

    public static int employee_position_selection_start_offset = 2131167218;

    private dimen() {
    }
  }

  public static final class id {
    public static int card = 2131363316;

    public static int employee_position_selection_arrow = 2131365223;

    public static int employee_position_selection_barrier = 2131365224;

    public static int employee_position_selection_header_line = 2131365225;

    public static int employee_position_selection_header_title = 2131365226;

    public static int employee_position_selection_icon = 2131365227;

    public static int employee_position_selection_list_view = 2131365228;

    public static int employee_position_selection_mark = 2131365229;

    public static int employee_position_selection_organization_name = 2131365230;

    public static int employee_position_selection_position_name = 2131365231;

    public static int selection = 2131367915;

    private id() {
    }
  }

  public static final class layout {
    public static int employee_position_selection_fragment = 2131559282;

    public static int employee_position_selection_header = 2131559283;

    public static int employee_position_selection_item = 2131559284;

    private layout() {
    }
  }

  public static final class styleable {
    public static int[] EmployeePositionSelectionItem={
      R.attr.EmployeePositionSelectionItem_itemMode
    };

    public static int EmployeePositionSelectionItem_EmployeePositionSelectionItem_itemMode = 0;

    private styleable() {
    }
  }
}
