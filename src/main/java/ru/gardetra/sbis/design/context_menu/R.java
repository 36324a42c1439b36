package ru.gardetra.sbis.design.context_menu;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int context_menu_anchor_margin = 0x7f07038e;
        public static final int context_menu_comment_top_margin = 0x7f07038f;
        public static final int context_menu_divider_height = 0x7f070390;
        public static final int context_menu_horizontal_margin = 0x7f070391;
        public static final int context_menu_icon_margin_start = 0x7f070393;
        public static final int context_menu_width = 0x7f070399;

        private dimen() {}
    }

    public static final class drawable {
        public static final int context_menu_background = 0x7f08017c;

        private drawable() {}
    }

    public static final class id {
        public static final int context_menu_divider_line_left = 0x7f0a0779;
        public static final int context_menu_divider_line_right = 0x7f0a077a;
        public static final int context_menu_divider_text = 0x7f0a077b;
        public static final int context_menu_item_checkbox = 0x7f0a077c;
        public static final int context_menu_item_comment = 0x7f0a077d;
        public static final int context_menu_item_image_left = 0x7f0a077e;
        public static final int context_menu_item_image_right = 0x7f0a077f;
        public static final int context_menu_item_root = 0x7f0a0780;
        public static final int context_menu_item_text = 0x7f0a0781;
        public static final int context_menu_recycler = 0x7f0a0782;
        public static final int context_menu_title = 0x7f0a0783;
        public static final int context_menu_title_container = 0x7f0a0784;
        public static final int context_menu_title_image = 0x7f0a0785;

        private id() {}
    }

    public static final class layout {
        public static final int context_menu = 0x7f0d0222;
        public static final int context_menu_custom_item = 0x7f0d0223;
        public static final int context_menu_divider = 0x7f0d0224;
        public static final int context_menu_item = 0x7f0d0225;
        public static final int context_menu_text = 0x7f0d0226;
        public static final int context_menu_text_divider = 0x7f0d0227;
        public static final int context_menu_title = 0x7f0d0228;

        private layout() {}
    }

    public static final class style {
        public static final int ContextMenu = 0x7f140205;
        public static final int ContextMenuDivider = 0x7f140206;
        public static final int ContextMenuDividerText = 0x7f140207;
        public static final int ContextMenuItemComment = 0x7f140208;
        public static final int ContextMenuItemText = 0x7f140209;
        public static final int ContextMenuTitle = 0x7f14020a;

        private style() {}
    }
}
