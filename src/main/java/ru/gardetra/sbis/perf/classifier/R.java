package ru.gardetra.sbis.perf.classifier;

public final class R {
	private R() {
	}

	public static final class layout
	{
		private layout() {}

		public static int perf_classifier_settings = 2131559867;
    public static int perf_classifier_item = 2131559866;
    public static int power_save_settings_fragment = 2131559898;
    
	}

	public static final class id
	{
		private id() {}

		public static int perf_class_toolbar = 2131367394;
    public static int perf_class_list = 2131367393;
    public static int perf_meta = 2131367395;
    public static int perf_title = 2131367398;
    public static int perf_result = 2131367396;
    public static int perf_switch = 2131367397;
    public static int power_save_battery_level_input = 2131367545;
    public static int power_save_battery_level_input_value = 2131367546;
    public static int power_save_debug_mode_switch = 2131367547;
    public static int power_save_is_charging_switch = 2131367548;
    public static int power_save_is_charging_switch_value = 2131367549;
    public static int power_save_low_battery_switch = 2131367550;
    public static int power_save_low_battery_switch_value = 2131367551;
    public static int power_save_ps_mode_switch = 2131367552;
    public static int power_save_ps_mode_switch_value = 2131367553;
    public static int power_save_saby_power_save = 2131367554;
    public static int power_save_top_navigation = 2131367555;
    
	}

	public static final class string
	{
		private string() {}

		public static int perf_classifier_settings_title = 2132022894;
    public static int power_save_settings_debug_mode_title = 2132022962;
    public static int power_save_battery_level_placeholder = 2132022956;
    public static int power_save_battery_low_title = 2132022957;
    public static int power_save_is_charging_title = 2132022958;
    public static int power_save_ps_mode_title = 2132022959;
    public static int power_save_settings_battery_level = 2132022960;
    public static int power_save_settings_battery_low = 2132022961;
    public static int power_save_settings_is_charging = 2132022963;
    public static int power_save_settings_ps_mode = 2132022964;
    public static int power_save_settings_saby_power_save = 2132022965;
    public static int power_save_settings_title = 2132022966;
    
	}
}
