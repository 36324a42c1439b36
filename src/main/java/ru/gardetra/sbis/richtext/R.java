package ru.gardetra.sbis.richtext;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int richtext_decorated_link_open_error = 2132023052;
        public static int richtext_table_open_fully = 2132023053;
    }

    public static final class drawable {
        private drawable() {}
        public static int richtext_youtube_play_image = 2131231665;
    }

    public static final class id {
        private id() {}
        public static int richtext_rich_text_view = 2131367653;
        public static int richtext_table_expand_button = 2131367654;
        public static int richtext_table_full_panel = 2131367655;
        public static int richtext_table_view = 2131367656;
        public static int richtext_youtube_thumbnail = 2131367657;
        public static int high = 2131365879;
        public static int medium = 2131366228;
        public static int normal = 2131367101;
        public static int unspecified = 2131368690;
        public static int w16h9 = 2131368890;
    }

    public static final class style {
        private style() {}
        public static int RichTextBaseFullScreenDialog = 2132084142;
        public static int RichTextCssAdditionalStyle = 2132084143;
        public static int RichTextFullScreenDialogTheme = 2132084144;
        public static int RichTextStyle1 = 2132084145;
        public static int RichTextStyle2 = 2132084146;
        public static int RichTextStyle3 = 2132084147;
        public static int RichTextStyle4 = 2132084148;
        public static int RichTextStyle5 = 2132084149;
        public static int RichTextStyle6 = 2132084150;
        public static int RichTextStyle7 = 2132084151;
        public static int RichTextStyle8 = 2132084152;
        public static int RichTextTitleStyle = 2132084153;
        public static int RichTextTitleStyle_H1 = 2132084154;
        public static int RichTextTitleStyle_H2 = 2132084155;
        public static int RichTextTitleStyle_H3 = 2132084156;
        public static int RichTextTitleStyle_H4 = 2132084157;
        public static int RichTextTitleStyle_H5 = 2132084158;
        public static int RichTextTitleStyle_H6 = 2132084159;
        public static int RichTextTitleStyle_Name = 2132084160;
    }

    public static final class styleable {
        private styleable() {}
        public static int[] RichTextAppearance = {16842901, 16842903, 16842904};
        public static int RichTextAppearance_android_textColor = 2;
        public static int RichTextAppearance_android_textSize;
        public static int RichTextAppearance_android_textStyle = 1;
        public static int[] RichTextYouTubePreviewer = {2130969355, 2130971444, 2130971511};
        public static int RichTextYouTubePreviewer_aspectRatio;
        public static int RichTextYouTubePreviewer_playSize = 1;
        public static int RichTextYouTubePreviewer_quality = 2;
    }

    public static final class array {
        private array() {}
        public static int richtext_css_class_background_color_palette_1 = 2130903076;
        public static int richtext_css_class_text_color_palette_1 = 2130903077;
    }

    public static final class attr {
        private attr() {}
        public static int aspectRatio = 2130969355;
        public static int playSize = 2130971444;
        public static int quality = 2130971511;
    }

    public static final class dimen {
        public static int richtext_block_quote_sender_text_size = 0x7f070e71;
        private dimen() {}
        public static int richtext_background_corner_radius = 2131168374;
        public static int richtext_block_quote_line_width = 2131168375;
        public static int richtext_block_quote_span_vertical_padding = 2131168376;
        public static int richtext_decorated_link_image_side_size = 2131168377;
        public static int richtext_decorated_link_inline_image_corner_radius = 2131168378;
        public static int richtext_decorated_link_inline_image_side_size = 2131168379;
        public static int richtext_decorated_link_inline_max_width = 2131168380;
        public static int richtext_decorated_link_max_width = 2131168381;
        public static int richtext_decorated_link_min_width = 2131168382;
        public static int richtext_decorated_link_vertical_margin = 2131168383;
        public static int richtext_default_paragraph_spacing = 2131168384;
        public static int richtext_image_default_height = 2131168385;
        public static int richtext_image_default_width = 2131168386;
        public static int richtext_image_gallery_min_height = 2131168387;
        public static int richtext_image_left_text_margin = 2131168388;
        public static int richtext_image_list_decoration_size = 2131168389;
        public static int richtext_image_right_text_margin = 2131168390;
        public static int richtext_image_stub_text_margin = 2131168391;
        public static int richtext_number_span_text_size = 2131168392;
        public static int richtext_table_border_size = 2131168393;
        public static int richtext_table_cell_margin = 2131168394;
        public static int richtext_table_min_column_width = 2131168395;
        public static int richtext_view_max_height = 2131168396;
        public static int richtext_view_span_vertical_padding = 2131168397;
    }

    public static final class layout {
        private layout() {}
        public static int richtext_table_full_panel = 2131559924;
        public static int richtext_youtube_video = 2131559925;
    }

    public static final class color {
        private color() {}
        public static int richtext_css_additional_title_color = 2131101032;
        public static int richtext_css_text_color = 2131101033;
        public static int richtext_language_token_color_1 = 2131101034;
        public static int richtext_language_token_color_2 = 2131101035;
        public static int richtext_language_token_color_3 = 2131101036;
        public static int richtext_language_token_color_4 = 2131101037;
        public static int richtext_language_token_color_5 = 2131101038;
        public static int richtext_language_token_color_6 = 2131101039;
        public static int richtext_language_token_color_7 = 2131101040;
        public static int richtext_language_token_color_8 = 2131101041;
        public static int richtext_language_token_operator_background_color = 2131101042;
        public static int richtext_style1_color = 2131101043;
        public static int richtext_style2_color = 2131101044;
        public static int richtext_style3_color = 2131101045;
        public static int richtext_style4_color = 2131101046;
        public static int richtext_style5_color = 2131101047;
        public static int richtext_style6_color = 2131101048;
        public static int richtext_style7_color = 2131101049;
        public static int richtext_style8_color = 2131101050;
    }
}
