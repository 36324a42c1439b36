package ru.gardetra.sbis.design.profile_decl;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int design_profile_decl_person_view_initials_background_color_1 = 2131100022;

        public static final int design_profile_decl_person_view_initials_background_color_2 = 2131100023;

        public static final int design_profile_decl_person_view_initials_background_color_3 = 2131100024;

        public static final int design_profile_decl_person_view_initials_background_color_4 = 2131100025;

        public static final int design_profile_decl_person_view_initials_background_color_5 = 2131100026;

        private color() {
        }
    }

    public static final class dimen {

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_2xl = 2131166375;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_l = 2131166376;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_m = 2131166377;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_s = 2131166378;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_xl = 2131166379;

        public static final int design_profile_decl_person_collage_line_view_counter_text_size_xs = 2131166380;

        public static final int design_profile_decl_person_view_initials_text_size_2xl = 2131166381;

        public static final int design_profile_decl_person_view_initials_text_size_l = 2131166382;

        public static final int design_profile_decl_person_view_initials_text_size_m = 2131166383;

        public static final int design_profile_decl_person_view_initials_text_size_s = 2131166384;

        public static final int design_profile_decl_person_view_initials_text_size_xl = 2131166385;

        public static final int design_profile_decl_person_view_initials_text_size_xs = 2131166386;

        public static final int design_profile_decl_person_view_size_2xl = 2131166387;

        public static final int design_profile_decl_person_view_size_l = 2131166388;

        public static final int design_profile_decl_person_view_size_m = 2131166389;

        public static final int design_profile_decl_person_view_size_s = 2131166390;

        public static final int design_profile_decl_person_view_size_xl = 2131166391;

        public static final int design_profile_decl_person_view_size_xs = 2131166392;

        public static final int design_profile_decl_sbis_title_view_subtitle_text_size_large = 2131166393;

        public static final int design_profile_decl_sbis_title_view_subtitle_text_size_small = 2131166394;

        private dimen() {
        }
    }
}
