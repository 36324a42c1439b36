package ru.gardetra.sbis.communication_decl;

public final class R {
    private R() {}


    public static final class string {

        private string() {}

        public static int communication_decl_blocked_user_content_text = 2132019197;

        public static int communication_decl_conversation_information_filter_all = 2132019198;

        public static int communication_decl_conversation_information_filter_audio_video = 2132019199;

        public static int communication_decl_conversation_information_filter_docs = 2132019200;

        public static int communication_decl_conversation_information_filter_images = 2132019201;

        public static int communication_decl_recipient_selection_filter_all_company = 2132019202;

        public static int communication_decl_recipient_selection_filter_all_legal_entities = 2132019203;
    }
}
