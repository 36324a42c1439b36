package ru.gardetra.sbis.communicator_support_consultation_list;

public final class R {
    public static final class attr {
        public static final int communicatorSupportConsultationTheme = 2130969617;
        private attr() {}
    }
    public static final class color {
        public static final int communicator_support_consultation_list_background_color = 2131099936;
        public static final int communicator_support_consultation_list_date_color = 2131099937;
        public static final int communicator_support_consultation_list_separator_color = 2131099938;
        public static final int communicator_support_consultation_list_text_color = 2131099939;
        private color() {}
    }
    public static final class id {
        public static final int communicator_support_consultation_list = 2131363636;
        public static final int communicator_support_consultation_list_channel_group = 2131363637;
        public static final int communicator_support_consultation_list_channel_icon = 2131363638;
        public static final int communicator_support_consultation_list_channel_message = 2131363639;
        public static final int communicator_support_consultation_list_channel_message_date_sent = 2131363640;
        public static final int communicator_support_consultation_list_channel_person_photo = 2131363641;
        public static final int communicator_support_consultation_list_channel_send_task_icon = 2131363642;
        public static final int communicator_support_consultation_list_completed_consultation_toolbar = 2131363643;
        public static final int communicator_support_consultation_list_guideline_start = 2131363644;
        public static final int communicator_support_consultation_list_guideline_vertical_support_end = 2131363645;
        public static final int communicator_support_consultation_list_person_text = 2131363646;
        public static final int communicator_support_consultation_list_separator = 2131363647;
        public static final int communicator_support_consultation_list_success_text = 2131363648;
        public static final int communicator_support_consultation_list_toolbar_arrow_back = 2131363649;
        public static final int communicator_support_consultation_list_toolbar_title = 2131363650;
        public static final int communicator_support_consultation_list_unread_counter = 2131363651;
        private id() {}
    }
    public static final class layout {
        public static final int communicator_support_consultation_item = 2131558933;
        public static final int communicator_support_consultation_separator = 2131558934;
        public static final int communicator_support_consultations_fragment = 2131558935;
        public static final int communicator_support_custom_toolbar = 2131558936;
        private layout() {}
    }
    public static final class string {
        public static final int communicator_support_consultation_list_icon_send = 2131953268;
        public static final int communicator_support_consultation_list_no_data = 2131953269;
        private string() {}
    }
    public static final class style {
        public static final int CommunicatorSupportConsultationStyle = 2132017632;
        public static final int CommunicatorSupportConsultationTheme = 2132017633;
        private style() {}
    }
    private R() {}
}
