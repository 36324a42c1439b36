package ru.gardetra.sbis.fresco_view;

public final class R {
    private R() {}

    public static final class attr {
        public static int maskShape = 2130971055;
        public static int shapeBackgroundColor = 2130971768;

        private attr() {}
    }

    public static final class drawable {
        public static int fresco_view_super_ellipse_vector_mask = 2131231320;

        private drawable() {}
    }

    public static final class id {
        public static int fresco_view_drawee_view_state_tag_key = 2131365799;

        private id() {}
    }

    public static final class styleable {
        public static int FrescoViewShapedDraweeView_maskShape;
        public static int FrescoViewShapedDraweeView_shapeBackgroundColor = 1;
        public static int[] FrescoViewShapedDraweeView = {2130971055, 2130971768};

        private styleable() {}
    }
}
