package ru.gardetra.sbis.design_tile_view;

public final class R {
    private R() {}

    public static final class attr {
        public static int SbisTileContentView_descriptionAppearance = 0x7f040214;
        public static int SbisTileContentView_descriptionMaxLines = 0x7f040215;
        public static int SbisTileContentView_titleAppearance = 0x7f040216;
        public static int SbisTileContentView_titleMaxLines = 0x7f040217;
        public static int SbisTileView_bottomViewId = 0x7f040218;
        public static int SbisTileView_contentId = 0x7f040219;
        public static int SbisTileView_drawImageBorderUnderContent = 0x7f04021a;
        public static int SbisTileView_enableImageBorder = 0x7f04021b;
        public static int SbisTileView_imagePadding = 0x7f04021c;
        public static int SbisTileView_imageSize = 0x7f04021d;
        public static int SbisTileView_placeholder = 0x7f04021e;
        public static int SbisTileView_placeholderBackground = 0x7f04021f;
        public static int SbisTileView_placeholderSize = 0x7f040220;
        public static int SbisTileView_topViewId = 0x7f040221;
        public static int sbisTileContentViewTheme = 0x7f040c16;
        public static int sbisTileViewTheme = 0x7f040c17;

        private attr() {}
    }

    public static final class color {
        public static int design_tile_view_image_placeholder_color = 0x7f060114;
        public static int design_tile_view_image_tint_fill_color = 0x7f060115;

        private color() {}
    }

    public static final class dimen {
        public static int design_tile_view_content_default_padding = 0x7f070745;
        public static int design_tile_view_image_gradient_height = 0x7f070746;
        public static int design_tile_view_image_padding = 0x7f070747;
        public static int design_tile_view_image_tint_gradient_height = 0x7f070748;

        private dimen() {}
    }

    public static final class drawable {
        public static int design_tile_view_circle_shape = 0x7f0801c8;
        public static int design_tile_view_superellipse_shape = 0x7f0801c9;

        private drawable() {}
    }

    public static final class style {
        public static int SbisTileContentViewTheme = 0x7f150670;
        public static int TileContentDescriptionAppearance = 0x7f15092b;
        public static int TileContentTitleAppearance = 0x7f15092c;

        private style() {}
    }

    public static final class styleable {
        public static int SbisTileContentView_SbisTileContentView_descriptionAppearance = 0;
        public static int SbisTileContentView_SbisTileContentView_descriptionMaxLines = 1;
        public static int SbisTileContentView_SbisTileContentView_titleAppearance = 2;
        public static int SbisTileContentView_SbisTileContentView_titleMaxLines = 3;
        public static int SbisTileView_SbisTileView_bottomViewId = 0;
        public static int SbisTileView_SbisTileView_contentId = 1;
        public static int SbisTileView_SbisTileView_drawImageBorderUnderContent = 2;
        public static int SbisTileView_SbisTileView_enableImageBorder = 3;
        public static int SbisTileView_SbisTileView_imagePadding = 4;
        public static int SbisTileView_SbisTileView_imageSize = 5;
        public static int SbisTileView_SbisTileView_placeholder = 6;
        public static int SbisTileView_SbisTileView_placeholderBackground = 7;
        public static int SbisTileView_SbisTileView_placeholderSize = 8;
        public static int SbisTileView_SbisTileView_topViewId = 9;
        public static int[] SbisTileContentView = {
            0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217
        };
        public static int[] SbisTileView = {
            0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d,
            0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221
        };

        private styleable() {}
    }
}
