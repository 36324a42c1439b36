package ru.gardetra.sbis.design.profile;

public final class R {
    private R() {
        // Non-instantiable class
    }

    public static final class attr {
        private attr() {
        }

        public static final int DesignSbisTitleView_subtitleColor = 0x7f040042;
        public static final int DesignSbisTitleView_titleColor = 0x7f040043;
        public static final int DesignSbisTitleView_withActivityStatus = 0x7f040044;
        public static final int PersonCollageLineView_initialsColor = 0x7f0400ae;
        public static final int PersonCollageLineView_maxVisibleCount = 0x7f0400af;
        public static final int PersonCollageLineView_shape = 0x7f0400b0;
        public static final int PersonCollageLineView_size = 0x7f0400b1;
        public static final int PersonCollageView_cornerRadius = 0x7f0400b2;
        public static final int PersonCollageView_customPlaceholder = 0x7f0400b3;
        public static final int PersonCollageView_displayMode = 0x7f0400b4;
        public static final int PersonCollageView_shape = 0x7f0400b5;
        public static final int PersonCollageView_size = 0x7f0400b6;
        public static final int PersonCollageView_withActivityStatus = 0x7f0400b7;
        public static final int PersonView_cornerRadius = 0x7f0400c2;
        public static final int PersonView_displayMode = 0x7f0400c3;
        public static final int PersonView_initialsColor = 0x7f0400c4;
        public static final int PersonView_shape = 0x7f0400c5;
        public static final int PersonView_size = 0x7f0400c6;
        public static final int PersonView_withActivityStatus = 0x7f0400c7;
        public static final int SbisPersonView_clickablePerson = 0x7f04014b;
        public static final int SbisPersonView_invertedBackground = 0x7f04014c;
        public static final int SbisPersonView_placeholderResId = 0x7f04014d;
        public static final int SbisPersonView_withActivityStatus = 0x7f04014e;
        public static final int activityStatusViewTheme = 0x7f040278;
        public static final int designSbisTitleViewTheme = 0x7f0404bc;
        public static final int maxPersonsCount = 0x7f040881;
        public static final int overlapPart = 0x7f04094f;
        public static final int personItemSize = 0x7f040979;
        public static final int personPhotoSize = 0x7f04097a;
        public static final int personViewTheme = 0x7f04097c;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int design_profile_person_collage_line_view_item_outline_size = 0x7f0704bb;
        public static final int design_profile_person_collage_view_separator_size = 0x7f0704bc;
        public static final int design_profile_person_list_diff_horizontal_padding = 0x7f0704bd;
        public static final int design_profile_person_list_diff_horizontal_padding_small = 0x7f0704be;
        public static final int design_profile_person_list_item_circle_frame_width = 0x7f0704bf;
        public static final int design_profile_person_list_item_size = 0x7f0704c0;
        public static final int design_profile_person_list_item_super_ellipse_frame_width = 0x7f0704c1;
        public static final int design_profile_person_photo_left_margin = 0x7f0704c2;
        public static final int design_profile_person_photo_right_margin = 0x7f0704c3;
        public static final int design_profile_person_photo_right_padding = 0x7f0704c4;
        public static final int design_profile_person_photo_view_size = 0x7f0704c5;
        public static final int design_profile_person_view_photo_end_and_bottom_margin_in_toolbar = 0x7f0704c6;
        public static final int design_profile_person_view_size_2xl = 0x7f0704c7;
        public static final int design_profile_person_view_size_l = 0x7f0704c8;
        public static final int design_profile_person_view_size_m = 0x7f0704c9;
        public static final int design_profile_person_view_size_s = 0x7f0704ca;
        public static final int design_profile_person_view_size_xl = 0x7f0704cb;
        public static final int design_profile_person_view_size_xs = 0x7f0704cc;
        public static final int design_profile_sbis_person_view_activity_height = 0x7f0704cd;
        public static final int design_profile_sbis_person_view_activity_size = 0x7f0704ce;
        public static final int design_profile_sbis_person_view_activity_small_height = 0x7f0704cf;
        public static final int design_profile_sbis_person_view_activity_small_size = 0x7f0704d0;
        public static final int design_profile_sbis_person_view_activity_small_width = 0x7f0704d1;
        public static final int design_profile_sbis_person_view_activity_width = 0x7f0704d2;
        public static final int design_profile_sbis_person_view_photo_large_height = 0x7f0704d3;
        public static final int design_profile_sbis_person_view_photo_large_size = 0x7f0704d4;
        public static final int design_profile_sbis_person_view_photo_large_width = 0x7f0704d5;
        public static final int design_profile_sbis_person_view_photo_medium_height = 0x7f0704d6;
        public static final int design_profile_sbis_person_view_photo_medium_increased_size = 0x7f0704d7;
        public static final int design_profile_sbis_person_view_photo_medium_inverted_height = 0x7f0704d8;
        public static final int design_profile_sbis_person_view_photo_medium_inverted_size = 0x7f0704d9;
        public static final int design_profile_sbis_person_view_photo_medium_inverted_width = 0x7f0704da;
        public static final int design_profile_sbis_person_view_photo_medium_margin = 0x7f0704db;
        public static final int design_profile_sbis_person_view_photo_medium_size = 0x7f0704dc;
        public static final int design_profile_sbis_person_view_photo_medium_width = 0x7f0704dd;
        public static final int design_profile_sbis_person_view_photo_small_height = 0x7f0704de;
        public static final int design_profile_sbis_person_view_photo_small_margin = 0x7f0704df;
        public static final int design_profile_sbis_person_view_photo_small_size = 0x7f0704e0;
        public static final int design_profile_sbis_person_view_photo_small_width = 0x7f0704e1;
        public static final int design_profile_sbis_person_view_photo_very_large_height = 0x7f0704e2;
        public static final int design_profile_sbis_person_view_photo_very_large_size = 0x7f0704e3;
        public static final int design_profile_sbis_person_view_photo_very_large_width = 0x7f0704e4;
        public static final int design_profile_sbis_title_view_collage_size = 0x7f0704e5;
        public static final int design_profile_sbis_title_view_image_padding_end = 0x7f0704e6;
        public static final int design_profile_sbis_title_view_image_size = 0x7f0704e7;
        public static final int design_profile_sbis_title_view_title_text_size_large = 0x7f0704e8;
        public static final int design_profile_sbis_title_view_title_text_size_medium = 0x7f0704e9;
        public static final int design_profile_sbis_title_view_title_text_size_small = 0x7f0704ea;
        public static final int design_profile_title_text_view_names_smaller_size = 0x7f0704eb;
        public static final int design_profile_toolbar_title_with_subtitle_text_size_dp = 0x7f0704ec;
        public static final int design_profile_xs_counter_badge_padding = 0x7f0704ed;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int design_profile_circle_white = 0x7f0801ac;
        public static final int design_profile_company_placeholder = 0x7f0801ad;
        public static final int design_profile_company_placeholder_opaque = 0x7f0801ae;
        public static final int design_profile_ellipsized_photo_placeholder = 0x7f0801af;
        public static final int design_profile_person_placeholder = 0x7f0801b0;
        public static final int design_profile_square_white = 0x7f0801b1;
        public static final int design_profile_super_ellipse_mask = 0x7f0801b2;
        public static final int design_profile_super_ellipse_vector_mask = 0x7f0801b3;
        public static final int design_profile_three_persons_placeholder = 0x7f0801b4;
        public static final int design_profile_two_persons_placeholder = 0x7f0801b5;
        public static final int design_profile_user_dummy = 0x7f0801b6;
    }

    public static final class id {
        public static int design_profile_hello_person_image_view = 0x7f0a1c23;
        public static int design_profile_hello_person_welcome_view = 0x7f0a1c24;
        public static int design_profile_hello_person_name_view = 0x7f0a1c25;
        private id() {
        }

        public static final int circle = 0x7f0a0590;
        public static final int design_profile_activity_status_view = 0x7f0a0846;
        public static final int design_profile_collage_grid_view = 0x7f0a0847;
        public static final int design_profile_collage_person_view = 0x7f0a0848;
        public static final int design_profile_title_view_subtitle = 0x7f0a0849;
        public static final int design_profile_title_view_title = 0x7f0a084a;
        public static final int l = 0x7f0a0c52;
        public static final int large = 0x7f0a0c61;
        public static final int m = 0x7f0a0cb3;
        public static final int match_parent = 0x7f0a0cdb;
        public static final int medium = 0x7f0a0cfb;
        public static final int medium_increased = 0x7f0a0cfc;
        public static final int medium_toolbar = 0x7f0a0cfd;
        public static final int registry = 0x7f0a11e0;
        public static final int s = 0x7f0a1212;
        public static final int size_2xl = 0x7f0a133b;
        public static final int small = 0x7f0a1340;
        public static final int square = 0x7f0a1372;
        public static final int super_ellipse = 0x7f0a13be;
        public static final int toolbar = 0x7f0a1532;
        public static final int unspecified = 0x7f0a1593;
        public static final int xl = 0x7f0a1658;
        public static final int xs = 0x7f0a1659;
    }

    public static final class layout {
        private layout() {
        }

        public static final int design_profile_sbis_title_view = 0x7f0d0262;
    }

    public static final class string {
        public static int design_profile_person_hello_title_morning = 0x7f1419a4;
        public static int design_profile_person_hello_title_afternoon = 0x7f1419a5;
        public static int design_profile_person_hello_title_evening = 0x7f1419a6;
        public static int design_profile_person_hello_title_night = 0x7f1419a7;
        private string() {
        }

        public static final int design_profile_dialog_title_counter = 0x7f130a06;
    }

    public static final class style {
        private style() {
        }

        public static final int DesignProfileActivityStatusStyleBlue = 0x7f14022d;
        public static final int DesignProfileActivityStatusStyleBlueTheme = 0x7f14022e;
        public static final int DesignProfileActivityStatusStyleWhite = 0x7f14022f;
        public static final int DesignProfilePersonCollageLineViewDefaultStyle = 0x7f140230;
        public static final int DesignProfilePersonListItemStyle = 0x7f140231;
        public static final int DesignProfilePersonListItemStyle_Circle = 0x7f140232;
        public static final int DesignProfilePersonListItemStyle_SuperEllipse = 0x7f140233;
        public static final int DesignProfilePersonViewDefaultStyle = 0x7f140234;
        public static final int DesignProfileSbisTitleViewTheme = 0x7f140235;
        public static final int DesignProfileSbisTitleViewThemeDarkText = 0x7f140236;
        public static final int DesignProfileSbisTitleViewThemeWhiteText = 0x7f140237;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] DesignSbisTitleView = { 0x7f040042, 0x7f040043, 0x7f040044 };
        public static final int DesignSbisTitleView_DesignSbisTitleView_subtitleColor = 0;
        public static final int DesignSbisTitleView_DesignSbisTitleView_titleColor = 1;
        public static final int DesignSbisTitleView_DesignSbisTitleView_withActivityStatus = 2;
        public static final int[] PersonCollageLineView = { 0x7f0400ae, 0x7f0400af, 0x7f0400b0, 0x7f0400b1 };
        public static final int PersonCollageLineView_PersonCollageLineView_initialsColor = 0;
        public static final int PersonCollageLineView_PersonCollageLineView_maxVisibleCount = 1;
        public static final int PersonCollageLineView_PersonCollageLineView_shape = 2;
        public static final int PersonCollageLineView_PersonCollageLineView_size = 3;
        public static final int PersonCollageLineView_PersonCollageLineView_itemLayoutType = 4;
        public static final int PersonCollageLineView_PersonCollageLineView_itemOffset = 5;
        public static final int[] PersonCollageView = { 0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7 };
        public static final int PersonCollageView_PersonCollageView_cornerRadius = 0;
        public static final int PersonCollageView_PersonCollageView_customPlaceholder = 1;
        public static final int PersonCollageView_PersonCollageView_displayMode = 2;
        public static final int PersonCollageView_PersonCollageView_shape = 3;
        public static final int PersonCollageView_PersonCollageView_size = 4;
        public static final int PersonCollageView_PersonCollageView_withActivityStatus = 5;
        public static final int[] PersonListView = { 0x7f040881, 0x7f04094f, 0x7f040979 };
        public static final int PersonListView_maxPersonsCount = 0;
        public static final int PersonListView_overlapPart = 1;
        public static final int PersonListView_personItemSize = 2;
        public static final int[] PersonView = { 0x010100e5, 0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400c7 };
        public static final int PersonView_PersonView_cornerRadius = 1;
        public static final int PersonView_PersonView_displayMode = 2;
        public static final int PersonView_PersonView_initialsColor = 3;
        public static final int PersonView_PersonView_shape = 4;
        public static final int PersonView_PersonView_size = 5;
        public static final int PersonView_PersonView_withActivityStatus = 6;
        public static final int PersonView_android_clickable = 0;
        public static final int[] RecipientsPhotoCollectionView = { 0x7f04097a };
        public static final int RecipientsPhotoCollectionView_personPhotoSize = 0;
        public static final int[] SbisPersonView = { 0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04097a };
        public static final int SbisPersonView_SbisPersonView_clickablePerson = 0;
        public static final int SbisPersonView_SbisPersonView_invertedBackground = 1;
        public static final int SbisPersonView_SbisPersonView_placeholderResId = 2;
        public static final int SbisPersonView_SbisPersonView_withActivityStatus = 3;
        public static final int SbisPersonView_personPhotoSize = 4;
    }
}
