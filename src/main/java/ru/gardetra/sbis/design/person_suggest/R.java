package ru.gardetra.sbis.design.person_suggest;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int PersonInputLayout_clearButtonStyle = 2130968835;
        public static int PersonInputLayout_hintText = 2130968836;
        public static int PersonInputLayout_personNameStyle = 2130968837;
        public static int PersonInputLayout_personPhotoStyle = 2130968838;
        public static int PersonInputLayout_verticalDividerColor = 2130968839;
        public static int PersonSuggestView_backgroundColor = 2130968840;
        public static int PersonSuggestView_listHorizontalPadding = 2130968841;
        public static int PersonSuggestView_personHorizontalPadding = 2130968842;
        public static int PersonSuggestView_personVerticalPadding = 2130968843;
        public static int PersonSuggestView_photoSize = 2130968844;
        public static int personInputLayoutTheme = 2130971421;
        public static int personSuggestViewTheme = 2130971424;

        private attr() {
        }
    }

    public static final class id {
        public static int design_person_suggest_input_clear_button_id = 2131364559;
        public static int design_person_suggest_input_person_item_id = 2131364560;
        public static int design_person_suggest_input_person_name_id = 2131364561;
        public static int design_person_suggest_input_person_view_id = 2131364562;
        public static int design_person_suggest_recycler_id = 2131364563;
        public static int l = 2131366054;
        public static int m = 2131366162;
        public static int s = 2131367679;
        public static int xl = 2131368966;
        public static int xs = 2131368967;

        private id() {
        }
    }

    public static final class string {
        public static int design_person_suggest_find_by_text_hint = 2132020618;
        public static int design_person_suggest_person_input_close_button_icon = 2132020619;

        private string() {
        }
    }

    public static final class style {
        public static int PersonInputDefaultClearButtonStyle = 2132084046;
        public static int PersonInputDefaultNameStyle = 2132084047;
        public static int PersonInputDefaultPhotoStyle = 2132084048;
        public static int PersonInputLayoutDefaultStyle = 2132084049;
        public static int PersonSuggestViewDefaultStyle = 2132084050;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] PersonInputLayout = {2130968835, 2130968836, 2130968837, 2130968838, 2130968839};
        public static int PersonInputLayout_PersonInputLayout_clearButtonStyle = 0;
        public static int PersonInputLayout_PersonInputLayout_hintText = 1;
        public static int PersonInputLayout_PersonInputLayout_personNameStyle = 2;
        public static int PersonInputLayout_PersonInputLayout_personPhotoStyle = 3;
        public static int PersonInputLayout_PersonInputLayout_verticalDividerColor = 4;
        public static int[] PersonSuggestView = {2130968840, 2130968841, 2130968842, 2130968843, 2130968844};
        public static int PersonSuggestView_PersonSuggestView_backgroundColor = 0;
        public static int PersonSuggestView_PersonSuggestView_listHorizontalPadding = 1;
        public static int PersonSuggestView_PersonSuggestView_personHorizontalPadding = 2;
        public static int PersonSuggestView_PersonSuggestView_personVerticalPadding = 3;
        public static int PersonSuggestView_PersonSuggestView_photoSize = 4;

        private styleable() {
        }
    }

    public final static class dimen {
        private dimen() {
        }

        public static int design_person_suggest_clear_button_icon_size = 0x7f070e5b;

        public static int design_person_suggest_clear_button_padding = 0x7f070e5c;

        public static int design_person_suggest_name_padding_start = 0x7f070e5d;

        public static int design_person_suggest_name_text_size = 0x7f070e5e;

        public static int design_person_suggest_photo_padding = 0x7f070e5f;
    }
}
