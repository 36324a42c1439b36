package ru.gardetra.sbis.design.person_suggest;

/**
 * Идентификаторы ресурсов
 *
 */
public final class R {

    private R() {}

    public static final class attr {
        public static final int PersonInputLayout_clearButtonStyle=0x7f0400b8;
        public static final int PersonInputLayout_hintText=0x7f0400b9;
        public static final int PersonInputLayout_personNameStyle=0x7f0400ba;
        public static final int PersonInputLayout_personPhotoStyle=0x7f0400bb;
        public static final int PersonInputLayout_verticalDividerColor=0x7f0400bc;
        public static final int PersonSuggestView_backgroundColor=0x7f0400bd;
        public static final int PersonSuggestView_listHorizontalPadding=0x7f0400be;
        public static final int PersonSuggestView_personHorizontalPadding=0x7f0400bf;
        public static final int PersonSuggestView_personVerticalPadding=0x7f0400c0;
        public static final int PersonSuggestView_photoSize=0x7f0400c1;
        public static final int personInputLayoutTheme=0x7f040978;
        public static final int personSuggestViewTheme=0x7f04097b;
        private attr() {}

    }

    public static final class dimen {
        public static final int design_person_suggest_clear_button_icon_size=0x7f0704a2;
        public static final int design_person_suggest_clear_button_padding=0x7f0704a3;
        public static final int design_person_suggest_name_padding_start=0x7f0704a4;
        public static final int design_person_suggest_name_text_size=0x7f0704a5;
        public static final int design_person_suggest_photo_padding=0x7f0704a6;
        private dimen() {}

    }

    public static final class id {
        public static final int design_person_suggest_input_clear_button_id=0x7f0a0841;
        public static final int design_person_suggest_input_person_item_id=0x7f0a0842;
        public static final int design_person_suggest_input_person_name_id=0x7f0a0843;
        public static final int design_person_suggest_input_person_view_id=0x7f0a0844;
        public static final int design_person_suggest_recycler_id=0x7f0a0845;
        public static final int l=0x7f0a0c52;
        public static final int m=0x7f0a0cb3;
        public static final int s=0x7f0a1212;
        public static final int xl=0x7f0a1658;
        public static final int xs=0x7f0a1659;
        private id() {}

    }

    public static final class string {
        public static final int design_person_suggest_find_by_text_hint=0x7f130a02;
        public static final int design_person_suggest_person_input_close_button_icon=0x7f130a03;
        private string() {}

    }

    public static final class style {
        public static final int PersonInputDefaultClearButtonStyle=0x7f140443;
        public static final int PersonInputDefaultNameStyle=0x7f140444;
        public static final int PersonInputDefaultPhotoStyle=0x7f140445;
        public static final int PersonInputLayoutDefaultStyle=0x7f140446;
        public static final int PersonSuggestViewDefaultStyle=0x7f140447;
        private style() {}

    }

    public static final class styleable {
        public static final int[] PersonInputLayout={
            0x7f0400b8, 0x7f0400b9, 0x7f0400ba, 0x7f0400bb,
            0x7f0400bc
        };
        public static final int PersonInputLayout_PersonInputLayout_clearButtonStyle = 0;
        public static final int PersonInputLayout_PersonInputLayout_hintText = 1;
        public static final int PersonInputLayout_PersonInputLayout_personNameStyle = 2;
        public static final int PersonInputLayout_PersonInputLayout_personPhotoStyle = 3;
        public static final int PersonInputLayout_PersonInputLayout_verticalDividerColor = 4;
        public static final int[] PersonSuggestView={
            0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c0,
            0x7f0400c1
        };
        public static final int PersonSuggestView_PersonSuggestView_backgroundColor = 0;
        public static final int PersonSuggestView_PersonSuggestView_listHorizontalPadding = 1;
        public static final int PersonSuggestView_PersonSuggestView_personHorizontalPadding = 2;
        public static final int PersonSuggestView_PersonSuggestView_personVerticalPadding = 3;
        public static final int PersonSuggestView_PersonSuggestView_photoSize = 4;
        private styleable() {}

    }
}
