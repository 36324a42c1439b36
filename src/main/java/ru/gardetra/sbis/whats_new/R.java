package ru.gardetra.sbis.whats_new;

public final class R {

    public static final class attr {
        public static final int whats_new_hide_image_before_width = 2130971679;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int whats_new_blur_shapes_margin_bottom = 2131168058;
        public static final int whats_new_button_start_margin_bottom = 2131168059;
        public static final int whats_new_marker_height = 2131168060;
        public static final int whats_new_marker_width = 2131168061;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int blur_shapes = 2131230926;
        public static final int whats_new_drawable = 2131231780;

        private drawable() {
        }
    }

    public static final class id {
        public static final int whats_new_blur_shapes = 2131367473;
        public static final int whats_new_button_start = 2131367474;
        public static final int whats_new_description_container = 2131367475;
        public static final int whats_new_description_container_inner = 2131367476;
        public static final int whats_new_description_text_id = 2131367477;
        public static final int whats_new_image = 2131367478;
        public static final int whats_new_title = 2131367479;

        private id() {
        }
    }

    public static final class layout {
        public static final int whats_new_fragment = 2131560178;

        private layout() {
        }
    }

    public static final class string {
        public static final int whats_new_fragment_title = 2131956657;
        public static final int whats_new_phone_image = 2131956659;

        private string() {
        }
    }

    public static final class style {
        public static final int FeatureContainerStyle_WhatsNew = 2132017864;
        public static final int FeatureTheme_WhatsNew = 2132017877;
        public static final int OnboardingDescriptionStyle_WhatsNew = 2132018211;
        public static final int OnboardingTitleStyle_WhatsNew = 2132018219;

        private style() {
        }
    }

    private R() {
    }
}
