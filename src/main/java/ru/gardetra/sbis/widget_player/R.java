package ru.gardetra.sbis.widget_player;

public final class R {
    private R() {
    }

    public static final class color {
        public static int widget_player_code_block_token_css_keyword = 2131101205;
        public static int widget_player_code_block_token_css_number = 2131101206;
        public static int widget_player_code_block_token_css_property = 2131101207;
        public static int widget_player_code_block_token_css_selector = 2131101208;
        public static int widget_player_code_block_token_css_string = 2131101209;
        public static int widget_player_code_block_token_cursor = 2131101210;
        public static int widget_player_code_block_token_error = 2131101211;
        public static int widget_player_code_block_token_html_attr = 2131101212;
        public static int widget_player_code_block_token_html_attrValue = 2131101213;
        public static int widget_player_code_block_token_html_meta = 2131101214;
        public static int widget_player_code_block_token_html_string = 2131101215;
        public static int widget_player_code_block_token_html_tag = 2131101216;
        public static int widget_player_code_block_token_js_bool = 2131101217;
        public static int widget_player_code_block_token_js_func = 2131101218;
        public static int widget_player_code_block_token_js_keyword = 2131101219;
        public static int widget_player_code_block_token_js_number = 2131101220;
        public static int widget_player_code_block_token_js_property = 2131101221;
        public static int widget_player_code_block_token_js_string = 2131101222;
        public static int widget_player_code_block_token_js_var = 2131101223;
        public static int widget_player_code_block_token_ruler = 2131101224;
        public static int widget_player_code_block_token_string2 = 2131101225;
        public static int widget_player_code_block_token_type3 = 2131101226;

        private color() {
        }
    }

    public static final class dimen {
        public static int widget_player_button_default_border_radius = 2131168809;
        public static int widget_player_default_fading_edge_length = 2131168810;
        public static int widget_player_default_indent_size = 2131168811;
        public static int widget_player_header0_bottom_margin = 2131168812;
        public static int widget_player_header0_text_size = 2131168813;
        public static int widget_player_header1_bottom_margin = 2131168814;
        public static int widget_player_header1_text_size = 2131168815;
        public static int widget_player_header1_top_margin = 2131168816;
        public static int widget_player_header2_bottom_margin = 2131168817;
        public static int widget_player_header2_text_size = 2131168818;
        public static int widget_player_header2_top_margin = 2131168819;
        public static int widget_player_header3_bottom_margin = 2131168820;
        public static int widget_player_header3_text_size = 2131168821;
        public static int widget_player_header3_top_margin = 2131168822;
        public static int widget_player_header4_bottom_margin = 2131168823;
        public static int widget_player_header4_text_size = 2131168824;
        public static int widget_player_header4_top_margin = 2131168825;
        public static int widget_player_header5_bottom_margin = 2131168826;
        public static int widget_player_header5_text_size = 2131168827;
        public static int widget_player_header5_top_margin = 2131168828;
        public static int widget_player_header6_bottom_margin = 2131168829;
        public static int widget_player_header6_text_size = 2131168830;
        public static int widget_player_header6_top_margin = 2131168831;
        public static int widget_player_info_block_emoji_padding = 2131168832;
        public static int widget_player_info_block_emoji_size = 2131168833;
        public static int widget_player_list_view_bullet_size = 2131168834;
        public static int widget_player_min_column_width = 2131168835;
        public static int widget_player_text_dash_path_gap = 2131168836;
        public static int widget_player_text_dash_path_width = 2131168837;

        private dimen() {
        }
    }

    public static final class id {
        public static int widget_player_attached_widgets = 2131368923;
        public static int widget_player_floating_view_insets = 2131368924;
        public static int widget_player_formatted_text_widget = 2131368925;
        public static int widget_player_root_widget = 2131368926;
        public static int widget_player_sticky_button_elevation_tag_key = 2131368927;
        public static int widget_player_view_position = 2131368928;
        public static int widget_player_view_widget = 2131368929;

        private id() {
        }
    }
}
