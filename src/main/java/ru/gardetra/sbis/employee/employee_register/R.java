package ru.gardetra.sbis.employee.employee_register;

/**
 * Автоматически сгенерированный класс, описывающий ресурсы модуля employee_register.
 */
@SuppressWarnings("ALL")
public final class R {
	private R() {}

	public static final class layout {
		private layout() {}

		public static int employee_register_fragment_filter_list = 2131559285;
		public static int employee_register_fragment_host_employees = 2131559286;
		public static int employee_register_item_employee_path = 2131559287;
		public static int employees_fragment = 2131559289;
		public static int employees_host_fragment = 2131559290;
	}

	public static final class id {
		private id() {}

		public static int employees_host_fragment_container_id = 2131365259;
		public static int employees_host_folders_container = 2131365258;
		public static int employee_register_container = 2131365235;
		public static int employees_host_tabs_view = 2131365260;
		public static int employee_register_toolbar = 2131365255;
		public static int employee_register_collapsing_toolbar_layout = 2131365234;
		public static int employee_register_collapsing_toolbar_inner_container = 2131365233;
		public static int employee_register_app_bar = 2131365232;
		public static int employee_register_list_folder_title_layout = 2131365253;
		public static int employee_register_list = 2131365252;
		public static int employee_register_filters_list = 2131365248;
		public static int employee_register_filter_company_item_id = 2131365245;
		public static int employee_register_filter_type_item_id = 2131365247;
		public static int employee_register_filter_partner_item_id = 2131365246;
		public static int employee_register_department_item_id = 2131365236;
		public static int employee_register_item_id = 2131365251;
		public static int employee_register_employee_item_view_id = 2131365241;
		public static int employee_register_employee_item_view_person_view_id = 2131365243;
		public static int employee_register_employee_item_view_name_id = 2131365242;
		public static int employee_register_employee_item_view_work_position_id = 2131365244;
		public static int employee_register_employee_folder_item_view_title_id = 2131365240;
		public static int employee_register_employee_folder_item_view_subtitle_id = 2131365239;
		public static int employee_register_employee_folder_item_view_employees_count = 2131365237;
		public static int employee_register_employee_folder_item_view_id = 2131365238;
		public static int employee_register_folders_parent_fragment_id = 2131365249;
		public static int employee_register_path_item_id = 2131365254;
		public static int employee_register_item_employee_path_view = 2131365250;
		public static int search_filter_panel = 2131367886;
	}

	public static final class style {
		private style() {}

		public static int EmployeeItemViewStyle = 2132083614;
		public static int EmployeeItemViewNameStyle = 2132083613;
		public static int EmployeeItemViewWorkPositionStyle = 2132083615;
		public static int EmployeePersonViewStyle = 2132083616;
		public static int EmployeeFolderItemViewStyle = 2132083610;
		public static int EmployeeFolderItemViewTitleStyle = 2132083612;
		public static int EmployeeFolderItemViewSubtitleStyle = 2132083611;
		public static int EmployeeFolderItemViewEmployeesCountStyle = 2132083609;
		public static int EmployeeFolderItemViewArrowIconStyle = 2132083608;
		public static int EmployeeRegistryToolbarStyle = 2132083617;
	}

	public static final class string {
		private string() {}

		public static int employees_registry_item_sort_by_all = 2132021193;
		public static int employees_registry_item_sort_by_our = 2132021194;
		public static int employees_registry_item_sort_by_ur = 2132021195;
		public static int employees_registry_item_sort_by_working = 2132021196;
		public static int employee_register_item_employees_folder_dismissal = 2132021189;
		public static int employees_registry_tab_contacts = 2132021197;
		public static int employees_priority_content_decs = 2132021192;
		public static int employees_registry_tab_employees = 2132021198;
		public static int employee_register_filter_employees_title = 2132021188;
		public static int employee_register_filter_companies_title = 2132021187;
	}
}
