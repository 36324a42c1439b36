package ru.gardetra.sbis.design.header;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int SbisHeaderTitle_buttonOffset = 0x7f04012a;
        public static final int SbisHeaderTitle_height = 0x7f04012b;
        public static final int SbisHeaderTitle_theme = 0x7f04012c;
        public static final int sbisHeaderViewTheme = 0x7f040a37;

        private attr() {
        }
    }

    public static final class drawable {

        public static final int header_toolbar_tab_indicator_selector = 0x7f080241;
        public static final int header_toolbar_tab_title_selector = 0x7f080242;

        private drawable() {
        }
    }

    public static final class id {

        public static final int close_button = 0x7f0a05e3;
        public static final int confirm_button_container = 0x7f0a075b;
        public static final int confirm_icon_button = 0x7f0a075c;
        public static final int confirm_text_button = 0x7f0a075d;
        public static final int header_content_container = 0x7f0a0c09;
        public static final int header_tabs = 0x7f0a0c0b;
        public static final int header_title = 0x7f0a0c0c;
        public static final int left_custom_content_container = 0x7f0a0c6d;
        public static final int right_custom_content_container = 0x7f0a1201;

        private id() {
        }
    }

    public static final class layout {

        public static final int header_view = 0x7f0d0373;

        private layout() {
        }
    }

    public static final class style {

        public static final int ContainerHeaderIndicator = 0x7f140200;
        public static final int ContainerHeaderTabStile = 0x7f140201;
        public static final int HeaderTabLayoutStyle = 0x7f1402e3;
        public static final int HeaderTitle = 0x7f1402e6;
        public static final int SbisHeader = 0x7f140517;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] SbisHeader = {
            0x7f04012a, 0x7f04012b, 0x7f04012c
        };
        public static final int SbisHeader_SbisHeaderTitle_buttonOffset = 0;
        public static final int SbisHeader_SbisHeaderTitle_height = 1;
        public static final int SbisHeader_SbisHeaderTitle_theme = 2;

        private styleable() {
        }
    }
}
