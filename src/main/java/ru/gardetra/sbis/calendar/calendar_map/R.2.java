package ru.gardetra.sbis.calendar.calendar_map;

public final class R {
    private R() {}

    public static final class drawable {

        public static final int calendar_map_activity_expand_drawable=0x7f08010b;
        private drawable() {}
    }
    public static final class id {

        public static final int calendar_activity_day_container_shift=0x7f0a03bf;

        public static final int calendar_map_activity_day_fragment=0x7f0a0459;

        public static final int calendar_map_activity_day_list=0x7f0a045a;

        public static final int calendar_map_activity_day_shift_icon=0x7f0a045b;

        public static final int calendar_map_activity_day_shift_item=0x7f0a045c;

        public static final int calendar_map_activity_header_day_type=0x7f0a045d;

        public static final int calendar_map_activity_header_day_type_icon=0x7f0a045e;

        public static final int calendar_map_activity_header_list_shift=0x7f0a045f;

        public static final int calendar_map_activity_header_shift_lunch=0x7f0a0460;

        public static final int calendar_map_activity_header_shift_lunch2=0x7f0a0461;

        public static final int calendar_map_activity_header_shift_name=0x7f0a0462;

        public static final int calendar_map_activity_header_shift_org=0x7f0a0463;

        public static final int calendar_map_activity_header_shift_org_more=0x7f0a0464;

        public static final int calendar_map_activity_header_shift_time=0x7f0a0465;

        public static final int calendar_map_activity_header_violation_early_leave=0x7f0a0466;

        public static final int calendar_map_activity_header_violation_insufficient_working_time=0x7f0a0467;

        public static final int calendar_map_activity_header_violation_late_arrival=0x7f0a0468;

        public static final int calendar_map_activity_header_violation_over_time=0x7f0a0469;

        public static final int calendar_map_activity_header_worktime_divider=0x7f0a046a;

        public static final int calendar_map_activity_header_worktime_fact=0x7f0a046b;

        public static final int calendar_map_activity_header_worktime_plan=0x7f0a046c;

        public static final int calendar_map_activity_milestone_divider=0x7f0a046d;

        public static final int calendar_map_activity_milestone_label=0x7f0a046e;

        public static final int calendar_map_activity_milestone_label_for_one_line=0x7f0a046f;

        public static final int calendar_map_activity_milestone_label_time=0x7f0a0470;

        public static final int calendar_map_activity_schedule_holder=0x7f0a0471;

        public static final int calendar_map_activity_shadow=0x7f0a0472;

        public static final int calendar_map_activity_sync_icon=0x7f0a0473;

        public static final int calendar_map_app_bar_layout=0x7f0a0474;

        public static final int calendar_map_barrier=0x7f0a0475;

        public static final int calendar_map_bottomHintView=0x7f0a0476;

        public static final int calendar_map_checkpoint_address=0x7f0a0477;

        public static final int calendar_map_checkpoint_address_city=0x7f0a0478;

        public static final int calendar_map_checkpoint_address_layout=0x7f0a0479;

        public static final int calendar_map_checkpoint_address_value_layout=0x7f0a047a;

        public static final int calendar_map_checkpoint_camera=0x7f0a047b;

        public static final int calendar_map_checkpoint_cctv=0x7f0a047c;

        public static final int calendar_map_checkpoint_cctv_icon_holder=0x7f0a047d;

        public static final int calendar_map_checkpoint_cctv_records_count=0x7f0a047e;

        public static final int calendar_map_checkpoint_duration=0x7f0a047f;

        public static final int calendar_map_checkpoint_icon=0x7f0a0480;

        public static final int calendar_map_content=0x7f0a0481;

        public static final int calendar_map_content_informer=0x7f0a0482;

        public static final int calendar_map_day_type_block=0x7f0a0483;

        public static final int calendar_map_fragment=0x7f0a0484;

        public static final int calendar_map_fragment_content=0x7f0a0485;

        public static final int calendar_map_items_activity_list=0x7f0a0486;

        public static final int calendar_map_legend_view=0x7f0a0487;

        public static final int calendar_map_milestone_icon=0x7f0a0488;

        public static final int calendar_map_milestone_layout=0x7f0a0489;

        public static final int calendar_map_milestone_time_dash=0x7f0a048a;

        public static final int calendar_map_milestone_time_end=0x7f0a048b;

        public static final int calendar_map_milestone_time_start=0x7f0a048c;

        public static final int calendar_map_movable_panel=0x7f0a048d;

        public static final int calendar_map_open_activity=0x7f0a048e;

        public static final int calendar_map_panel_content=0x7f0a048f;

        public static final int calendar_map_shadowView=0x7f0a0490;

        public static final int calendar_map_sheet_content=0x7f0a0491;

        public static final int calendar_map_time_dash=0x7f0a0492;

        public static final int calendar_map_time_end=0x7f0a0493;

        public static final int calendar_map_time_start=0x7f0a0494;

        public static final int calendar_map_violation_container=0x7f0a0495;
        private id() {}
    }
    public static final class layout {

        public static final int calendar_map_activity_content=0x7f0d015e;

        public static final int calendar_map_activity_day_checkpoint_item=0x7f0d015f;

        public static final int calendar_map_activity_day_collapse_view=0x7f0d0160;

        public static final int calendar_map_activity_day_empty_result=0x7f0d0161;

        public static final int calendar_map_activity_day_fragment=0x7f0d0162;

        public static final int calendar_map_activity_day_milestone_cell_item=0x7f0d0163;

        public static final int calendar_map_activity_day_schedule_cell_item=0x7f0d0164;

        public static final int calendar_map_activity_day_shift_item=0x7f0d0165;

        public static final int calendar_map_activity_shift_view=0x7f0d0166;

        public static final int calendar_map_bottom_sheet_content=0x7f0d0167;

        public static final int calendar_map_bottom_sheet_fragment=0x7f0d0168;

        public static final int calendar_map_fragment=0x7f0d0169;
        private layout() {}
    }
}
