package ru.gardetra.sbis.design.container;

public final class R {
    private R() {}

    public static final class anim {
        public static final int container_fade_in = 0x7f010020;
        public static final int container_fade_out = 0x7f010021;

        private anim() {}
    }

    public static final class attr {
        public static final int ContainerBackground = 0x7f040039;
        public static final int SbisContainerHeaderDividerVisibility = 0x7f040110;
        public static final int SbisContainerHeaderDivider_theme = 0x7f040111;
        public static final int SbisContainerHeaderView_theme = 0x7f040112;
        public static final int sbisContainerTheme = 0x7f040a36;

        private attr() {}
    }

    public static final class dimen {
        public static final int container_content_padding = 0x7f070385;
        public static final int container_cutout_radius = 0x7f070386;
        public static final int container_elevation_size = 0x7f070387;
        public static final int container_header_accept_button_size = 0x7f070388;
        public static final int container_margin_bottom = 0x7f070389;
        public static final int container_margin_left = 0x7f07038a;
        public static final int container_margin_right = 0x7f07038b;
        public static final int container_margin_top = 0x7f07038c;

        private dimen() {}
    }

    public static final class id {
        public static int sbis_container_root = 0x7f0a1c20;
        public static int sbis_container_external_view_container = 0x7f0a1c21;
        public static int overlay_view_owner_list_key = 0x7f0a1c22;
        public static final int container_dim_overlay_view = 0x7f0a0769;
        public static final int header_view = 0x7f0a0c0d;
        public static final int header_view_divider = 0x7f0a0c0e;
        public static final int sbis_container = 0x7f0a1228;
        public static final int sbis_container_content = 0x7f0a1229;

        private id() {}
    }

    public static final class integer {
        public static final int animation_container_duration = 0x7f0b0006;

        private integer() {}
    }

    public static final class layout {
        public static final int sbis_container = 0x7f0d05d6;
        public static final int sbis_header_container = 0x7f0d05d7;

        private layout() {}
    }

    public static final class style {
        public static final int ContainerAnimation = 0x7f1401f5;
        public static final int ContainerCard = 0x7f1401f8;
        public static final int ContainerHeader = 0x7f1401f9;
        public static final int ContainerHeaderDivider = 0x7f1401fe;
        public static final int ContainerHeaderIndicator = 0x7f140200;
        public static final int ContainerHeaderTabStile = 0x7f140201;
        public static final int ContainerHeaderTitleStyle = 0x7f140203;
        public static final int ContainerHeader_Retail = 0x7f1401fb;
        public static final int HeaderTabLayoutStyle = 0x7f1402e3;
        public static final int SbisContainer = 0x7f14050e;
        public static final int SbisContainerWindow = 0x7f140511;
        public static final int SbisContainer_Retail = 0x7f140510;

        private style() {}
    }

    public static final class styleable {
        public static final int[] SbisContainer = new int[]{0x7f040039, 0x7f040110, 0x7f040111, 0x7f040112};
        public static final int SbisContainer_ContainerBackground = 0;
        public static final int SbisContainer_SbisContainerHeaderDividerVisibility = 1;
        public static final int SbisContainer_SbisContainerHeaderDivider_theme = 2;
        public static final int SbisContainer_SbisContainerHeaderView_theme = 3;

        private styleable() {}
    }
}
