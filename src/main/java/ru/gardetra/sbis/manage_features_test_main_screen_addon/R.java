package ru.gardetra.sbis.manage_features_test_main_screen_addon;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int manage_features_group_height = 2131167835;
        public static int manage_features_group_margin = 2131167836;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int manage_features_edit_text_bg = 2131231487;
    }

    public static final class id {
        private id() {
        }

        public static int accountTitle = 2131361853;
        public static int accountValue = 2131361854;
        public static int idTitle = 2131365902;
        public static int idValue = 2131365903;
        public static int manage_features_test_main_screen_addon_item_id = 2131366171;
        public static int stateTitle = 2131368141;
        public static int stateValue = 2131368142;
        public static int toolbar = 2131368543;
        public static int userTitle = 2131368694;
        public static int userValue = 2131368695;
        public static int valueTitle = 2131368721;
        public static int valueValue = 2131368722;
    }

    public static final class layout {
        private layout() {
        }

        public static int manage_features_fragment = 2131559460;
    }

    public static final class string {
        private string() {
        }

        public static int manage_features_account = 2132021865;
        public static int manage_features_feature_id = 2132021866;
        public static int manage_features_state = 2132021867;
        public static int manage_features_state_disabled = 2132021868;
        public static int manage_features_state_enabled = 2132021869;
        public static int manage_features_title = 2132021870;
        public static int manage_features_user = 2132021871;
        public static int manage_features_value = 2132021872;
    }

    public static final class style {
        private style() {
        }

        public static int ManageFeaturesGroupTitle = 2132083761;
        public static int ManageFeaturesGroupValue = 2132083762;
        public static int ManageFeaturesToolbarIcons = 2132083763;
    }
}
