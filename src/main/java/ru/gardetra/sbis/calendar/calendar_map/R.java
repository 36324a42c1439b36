package ru.gardetra.sbis.calendar.calendar_map;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int calendar_map_activity_item_margin = 0x7f0704ff;
        public static int calendar_map_activity_org_guideline_start = 0x7f070500;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int calendar_map_activity_expand_drawable = 0x7f080122;

        private drawable() {
        }
    }

    public static final class id {
        public static int calendar_map_activity_day_checkpoint_cell_id = 0x7f0a0548;
        public static int calendar_map_activity_day_expand_item = 0x7f0a0549;
        public static int calendar_map_activity_day_fragment = 0x7f0a054a;
        public static int calendar_map_activity_day_list = 0x7f0a054b;
        public static int calendar_map_activity_day_milestone_cell_id = 0x7f0a054c;
        public static int calendar_map_activity_day_schedule_cell_id = 0x7f0a054d;
        public static int calendar_map_activity_day_shift_icon = 0x7f0a054e;
        public static int calendar_map_activity_day_stub_view_cell_id = 0x7f0a054f;
        public static int calendar_map_activity_day_work_place_cell_id = 0x7f0a0550;
        public static int calendar_map_activity_day_work_time_cell_id = 0x7f0a0551;
        public static int calendar_map_activity_header_day_type = 0x7f0a0552;
        public static int calendar_map_activity_header_day_type_icon = 0x7f0a0553;
        public static int calendar_map_activity_header_guideline = 0x7f0a0554;
        public static int calendar_map_activity_header_list_shift = 0x7f0a0555;
        public static int calendar_map_activity_header_shift_lunch = 0x7f0a0556;
        public static int calendar_map_activity_header_shift_lunch2 = 0x7f0a0557;
        public static int calendar_map_activity_header_shift_name = 0x7f0a0558;
        public static int calendar_map_activity_header_shift_org = 0x7f0a0559;
        public static int calendar_map_activity_header_shift_org_more = 0x7f0a055a;
        public static int calendar_map_activity_header_shift_time = 0x7f0a055b;
        public static int calendar_map_activity_header_violation_early_leave = 0x7f0a055c;
        public static int calendar_map_activity_header_violation_insufficient_working_time = 0x7f0a055d;
        public static int calendar_map_activity_header_violation_late_arrival = 0x7f0a055e;
        public static int calendar_map_activity_header_violation_over_time = 0x7f0a055f;
        public static int calendar_map_activity_header_workplace = 0x7f0a0560;
        public static int calendar_map_activity_header_worktime_divider = 0x7f0a0561;
        public static int calendar_map_activity_header_worktime_fact = 0x7f0a0562;
        public static int calendar_map_activity_header_worktime_plan = 0x7f0a0563;
        public static int calendar_map_activity_milestone_divider = 0x7f0a0564;
        public static int calendar_map_activity_milestone_label = 0x7f0a0565;
        public static int calendar_map_activity_milestone_label_for_one_line = 0x7f0a0566;
        public static int calendar_map_activity_milestone_label_time = 0x7f0a0567;
        public static int calendar_map_activity_org_guideline = 0x7f0a0568;
        public static int calendar_map_activity_panel_loading_indicator = 0x7f0a0569;
        public static int calendar_map_activity_schedule_holder = 0x7f0a056a;
        public static int calendar_map_activity_shadow = 0x7f0a056b;
        public static int calendar_map_activity_stub_view = 0x7f0a056c;
        public static int calendar_map_activity_sync_icon = 0x7f0a056d;
        public static int calendar_map_activity_title_guideline = 0x7f0a056e;
        public static int calendar_map_app_bar_layout = 0x7f0a056f;
        public static int calendar_map_barrier = 0x7f0a0570;
        public static int calendar_map_checkpoint_address = 0x7f0a0571;
        public static int calendar_map_checkpoint_address_city = 0x7f0a0572;
        public static int calendar_map_checkpoint_address_layout = 0x7f0a0573;
        public static int calendar_map_checkpoint_address_value_layout = 0x7f0a0574;
        public static int calendar_map_checkpoint_cctv = 0x7f0a0575;
        public static int calendar_map_checkpoint_cctv_icon_holder = 0x7f0a0576;
        public static int calendar_map_checkpoint_cctv_records_count = 0x7f0a0577;
        public static int calendar_map_checkpoint_duration = 0x7f0a0578;
        public static int calendar_map_checkpoint_icon = 0x7f0a0579;
        public static int calendar_map_checkpoint_photos_container = 0x7f0a057a;
        public static int calendar_map_content = 0x7f0a057b;
        public static int calendar_map_content_informer = 0x7f0a057c;
        public static int calendar_map_day_type_block = 0x7f0a057d;
        public static int calendar_map_fragment = 0x7f0a057e;
        public static int calendar_map_fragment_content = 0x7f0a057f;
        public static int calendar_map_informer_container = 0x7f0a0580;
        public static int calendar_map_items_activity_list = 0x7f0a0581;
        public static int calendar_map_legend_view = 0x7f0a0582;
        public static int calendar_map_milestone_icon = 0x7f0a0583;
        public static int calendar_map_milestone_layout = 0x7f0a0584;
        public static int calendar_map_milestone_time_dash = 0x7f0a0585;
        public static int calendar_map_milestone_time_end = 0x7f0a0586;
        public static int calendar_map_milestone_time_start = 0x7f0a0587;
        public static int calendar_map_movable_panel = 0x7f0a0588;
        public static int calendar_map_open_activity = 0x7f0a0589;
        public static int calendar_map_panel_content = 0x7f0a058a;
        public static int calendar_map_sheet_content = 0x7f0a058b;
        public static int calendar_map_tablet_bottom_sheet_guideline = 0x7f0a058c;
        public static int calendar_map_time_dash = 0x7f0a058d;
        public static int calendar_map_time_end = 0x7f0a058e;
        public static int calendar_map_time_start = 0x7f0a058f;
        public static int calendar_map_violation_container = 0x7f0a0590;

        private id() {
        }
        public static int calendar_activity_day_container_shift=0x7f0a03bf;

        public static int calendar_map_activity_day_shift_item=0x7f0a045c;

        public static int calendar_map_bottomHintView=0x7f0a0476;

        public static int calendar_map_checkpoint_camera=0x7f0a047b;

        public static int calendar_map_shadowView=0x7f0a0490;

    }

    public static final class layout {
        public static int calendar_map_activity_content = 0x7f0d019e;
        public static int calendar_map_activity_day_checkpoint_item = 0x7f0d019f;
        public static int calendar_map_activity_day_collapse_view = 0x7f0d01a0;
        public static int calendar_map_activity_day_empty_result = 0x7f0d01a1;
        public static int calendar_map_activity_day_fragment = 0x7f0d01a2;
        public static int calendar_map_activity_day_fragment_mvi = 0x7f0d01a3;
        public static int calendar_map_activity_day_milestone_cell_item = 0x7f0d01a4;
        public static int calendar_map_activity_day_schedule_cell_item = 0x7f0d01a5;
        public static int calendar_map_activity_shift_view = 0x7f0d01a6;
        public static int calendar_map_bottom_sheet_content = 0x7f0d01a7;
        public static int calendar_map_bottom_sheet_fragment = 0x7f0d01a8;
        public static int calendar_map_fragment = 0x7f0d01a9;

        private layout() {
        }
        public static int calendar_map_activity_day_shift_item=0x7f0d0165;

    }
}
