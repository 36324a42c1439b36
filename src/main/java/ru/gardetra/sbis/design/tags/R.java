package ru.gardetra.sbis.design.tags;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int TagsLineView_horizontal_alignment = 2130969242;
        public static int TagsLineView_horizontal_direction = 2130969243;
        public static int TagsLineView_maxVisibleItems = 2130969244;
        public static int TagsLineView_size = 2130969245;
        public static int tagsLineViewTheme = 2130971975;

        private attr() {
        }
    }

    public static final class dimen {
        public static int design_tags_picker_selection_tag_max_width = 2131167043;

        private dimen() {
        }
    }

    public static final class id {
        public static int center = 2131363318;
        public static int design_tags_ellipsizable_container_content = 2131364656;
        public static int design_tags_ellipsizable_container_more_btn = 2131364657;
        public static int design_tags_picker_binding = 2131364658;
        public static int design_tags_picker_header_binding = 2131364659;
        public static int design_tags_picker_header_root = 2131364660;
        public static int design_tags_picker_host = 2131364661;
        public static int design_tags_picker_root = 2131364662;
        public static int design_tags_picker_selected_panel = 2131364663;
        public static int design_tags_picker_selected_panel_container = 2131364664;
        public static int design_tags_picker_selected_tag_item = 2131364665;
        public static int design_tags_picker_selection_collection = 2131364666;
        public static int design_tags_picker_selection_custom = 2131364667;
        public static int design_tags_picker_tag_creation_view = 2131364668;
        public static int design_tags_picker_tag_item = 2131364669;
        public static int design_tags_picker_toolbar = 2131364670;
        public static int design_tags_tag_view = 2131364671;
        public static int design_tags_tag_view_clear = 2131364672;
        public static int design_tags_tag_view_icon = 2131364673;
        public static int design_tags_tag_view_title = 2131364674;
        public static int left = 2131366077;
        public static int left_to_right = 2131366082;
        public static int m = 2131366162;
        public static int right = 2131367658;
        public static int right_to_left = 2131367665;
        public static int s = 2131367679;
        public static int x2s = 2131368952;
        public static int xs = 2131368967;

        private id() {
        }
    }

    public static final class layout {
        public static int design_tags_tag_view_test = 2131559117;

        private layout() {
        }
    }

    public static final class string {
        public static int design_tags_edit_tag_header = 2132020711;
        public static int design_tags_edit_tag_placeholder = 2132020712;
        public static int design_tags_header_reset_btn = 2132020713;
        public static int design_tags_header_search_placeholder = 2132020714;
        public static int design_tags_header_title = 2132020715;
        public static int design_tags_option_delete = 2132020716;
        public static int design_tags_option_edit = 2132020717;
        public static int design_tags_stub_text_no_data = 2132020718;
        public static int design_tags_stub_text_not_found = 2132020719;

        private string() {
        }
    }

    public static final class styleable {
        public static int TagsLineView_TagsLineView_horizontal_alignment = 1;
        public static int TagsLineView_TagsLineView_horizontal_direction = 2;
        public static int TagsLineView_TagsLineView_maxVisibleItems = 3;
        public static int TagsLineView_TagsLineView_size = 4;
        public static int TagsLineView_android_orientation = 0;
        public static int[] TagsLineView = {16842948, 2130969242, 2130969243, 2130969244, 2130969245};

        private styleable() {
        }
    }
}
