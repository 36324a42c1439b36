package ru.gardetra.sbis.employee.employees_registry;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int employees_registry_dismissal_name_color=0x7f06018e;

    public static final int employees_registry_probation_name_color=0x7f06018f;

    private color() {
    }
  }

  public static final class id {
    public static final int employee_registry_department_item_id=0x7f0a0a67;

    public static final int employee_registry_employee_folder_item_view_id=0x7f0a0a68;

    public static final int employee_registry_employee_folder_item_view_subtitle_id=0x7f0a0a69;

    public static final int employee_registry_employee_folder_item_view_title_id=0x7f0a0a6a;

    public static final int employee_registry_employee_item_view_id=0x7f0a0a6b;

    public static final int employee_registry_employee_item_view_name_id=0x7f0a0a6c;

    public static final int employee_registry_employee_item_view_person_view_id=0x7f0a0a6d;

    public static final int employee_registry_employee_item_view_work_position_id=0x7f0a0a6e;

    public static final int employee_registry_filter_company_item_id=0x7f0a0a6f;

    public static final int employee_registry_filter_partner_item_id=0x7f0a0a70;

    public static final int employee_registry_filter_type_item_id=0x7f0a0a71;

    public static final int employee_registry_item_id=0x7f0a0a72;

    public static final int employee_registry_path_item_id=0x7f0a0a73;

    public static final int employee_registry_tab_contacts_id=0x7f0a0a74;

    public static final int employee_registry_tab_employees_id=0x7f0a0a75;

    public static final int employee_registry_toolbar=0x7f0a0a76;

    public static final int employees_registry_app_bar=0x7f0a0a7e;

    public static final int employees_registry_collapsing_toolbar_inner_container=0x7f0a0a7f;

    public static final int employees_registry_collapsing_toolbar_layout=0x7f0a0a80;

    public static final int employees_registry_container=0x7f0a0a81;

    public static final int employees_registry_filters_list=0x7f0a0a82;

    public static final int employees_registry_folders_parent_fragment_id=0x7f0a0a83;

    public static final int employees_registry_item_employee_path_view=0x7f0a0a84;

    public static final int employees_registry_list=0x7f0a0a85;

    public static final int employees_registry_list_folder_title_layout=0x7f0a0a86;

    public static final int employees_registry_popup_menu_item_check=0x7f0a0a87;

    public static final int employees_registry_popup_menu_item_separator=0x7f0a0a88;

    public static final int employees_registry_popup_menu_item_title=0x7f0a0a89;

    public static final int employees_registry_progress_bar=0x7f0a0a8a;

    public static final int employees_registry_progress_bar_main=0x7f0a0a8b;

    public static final int search_filter_panel=0x7f0a1291;

    private id() {
    }
  }

  public static final class layout {
    public static final int employees_registry_fragment_employees_list=0x7f0d0332;

    public static final int employees_registry_fragment_filter_list=0x7f0d0333;

    public static final int employees_registry_fragment_host_employees=0x7f0d0334;

    public static final int employees_registry_item_employee_path=0x7f0d0335;

    public static final int employees_registry_view_menu_with_check_item_bottom_sheet=0x7f0d0336;

    private layout() {
    }
  }

  public static final class string {
    public static final int employees_registry_item_employees_folder_dismissal=0x7f130bc0;

    public static final int employees_registry_item_sort_by_all=0x7f130bc1;

    public static final int employees_registry_item_sort_by_our=0x7f130bc2;

    public static final int employees_registry_item_sort_by_ur=0x7f130bc3;

    public static final int employees_registry_item_sort_by_working=0x7f130bc4;

    public static final int employees_registry_list_update_error=0x7f130bc5;

    public static final int employees_registry_tab_contacts=0x7f130bc6;

    public static final int employees_registry_tab_employees=0x7f130bc7;

    private string() {
    }
  }

  public static final class style {
    public static final int EmployeeFolderItemViewArrowIconStyle=0x7f140295;

    public static final int EmployeeFolderItemViewStyle=0x7f140296;

    public static final int EmployeeFolderItemViewSubtitleStyle=0x7f140297;

    public static final int EmployeeFolderItemViewTitleStyle=0x7f140298;

    public static final int EmployeeItemViewNameStyle=0x7f140299;

    public static final int EmployeeItemViewStyle=0x7f14029a;

    public static final int EmployeeItemViewWorkPositionStyle=0x7f14029b;

    public static final int EmployeePersonViewStyle=0x7f14029c;

    public static final int EmployeesStubViewStyle=0x7f14029d;

    private style() {
    }
  }
}
