package ru.gardetra.sbis.forum;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int forumActivityTheme = 2130970190;

        private attr() {
        }
    }

    public static final class id {
        public static int forum_comment_list_toolbar = 2131365697;
        public static int forum_comment_list_view = 2131365698;
        public static int forum_comment_messagePanel = 2131365699;

        private id() {
        }
    }

    public static final class layout {
        public static int forum_comment_list_fragment = 2131559344;

        private layout() {
        }
    }

    public static final class string {
        public static int forum_comment_list_empty_message = 2132021507;
        public static int forum_comment_list_group_access_message = 2132021508;
        public static int forum_comment_list_privacy_policy_message = 2132021509;
        public static int forum_comment_list_title = 2132021510;
        public static int forum_comment_list_unavailable_for_account_message = 2132021511;
        public static int forum_comment_list_user_banned_message = 2132021512;

        private string() {
        }
    }

    public static final class style {
        public static int ForumActivityTheme = 2132083695;

        private style() {
        }
    }
}
