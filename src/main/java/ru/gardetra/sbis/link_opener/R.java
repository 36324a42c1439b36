package ru.gardetra.sbis.link_opener;

public final class R {
    private R() {}

    public static final class array {
        public static int link_opener_communicator_keywords = 2130903067;
        public static int link_opener_keywords = 2130903068;
        public static int link_opener_sabyclients_keywords = 2130903069;
        public static int link_opener_sabyget_keywords = 2130903070;
        public static int link_opener_sabymeet_keywords = 2130903071;
        public static int link_opener_sabymy_keywords = 2130903072;

        private array() {}
    }

    public static final class color {
        public static int link_opener_toolbar_blue = 2131100021;
        public static int link_opener_toolbar_white = 2131100022;

        private color() {}
    }

    public static final class string {
        public static int link_opener_cl_saby_host_fix = 2132021617;
        public static int link_opener_cl_saby_host_pre_test = 2132021618;
        public static int link_opener_cl_saby_host_prod = 2132021619;
        public static int link_opener_cl_saby_host_test = 2132021620;
        public static int link_opener_communicator_page_link = 2132021621;
        public static int link_opener_directly_page_links_path_pattern = 2132021622;
        public static int link_opener_go_saby_host_fix = 2132021623;
        public static int link_opener_go_saby_host_pre_test = 2132021624;
        public static int link_opener_go_saby_host_prod = 2132021625;
        public static int link_opener_go_saby_host_test = 2132021626;
        public static int link_opener_host_application_for_goskey_signature_prefix = 2132021627;
        public static int link_opener_host_application_for_qualified_signature_prefix = 2132021628;
        public static int link_opener_host_application_for_unqualified_signature_prefix = 2132021629;
        public static int link_opener_host_call_prefix = 2132021630;
        public static int link_opener_host_cctv_shared = 2132021631;
        public static int link_opener_host_chat_1_prefix = 2132021632;
        public static int link_opener_host_cl_saby_queues_schedules_prefix = 2132021633;
        public static int link_opener_host_cl_saby_retail_order_card_prefix = 2132021634;
        public static int link_opener_host_cl_saby_retail_order_salon_prefix = 2132021635;
        public static int link_opener_host_contractors_card_prefix = 2132021636;
        public static int link_opener_host_dialog_1_prefix = 2132021637;
        public static int link_opener_host_disk_direct_transfer_prefix = 2132021638;
        public static int link_opener_host_document_card_alias_prefix = 2132021639;
        public static int link_opener_host_document_card_prefix = 2132021640;
        public static int link_opener_host_document_disk_1_prefix = 2132021641;
        public static int link_opener_host_document_disk_2_prefix = 2132021642;
        public static int link_opener_host_event_prefix = 2132021643;
        public static int link_opener_host_forum_prefix = 2132021644;
        public static int link_opener_host_go_path_prefix = 2132021645;
        public static int link_opener_host_invite_prefix = 2132021646;
        public static int link_opener_host_link_fix = 2132021647;
        public static int link_opener_host_link_prod = 2132021648;
        public static int link_opener_host_m_signing_prefix = 2132021649;
        public static int link_opener_host_mail_prefix = 2132021650;
        public static int link_opener_host_meeting_1_prefix = 2132021651;
        public static int link_opener_host_meeting_2_prefix = 2132021652;
        public static int link_opener_host_n_fix = 2132021653;
        public static int link_opener_host_n_mirror_fix = 2132021654;
        public static int link_opener_host_n_mirror_prod = 2132021655;
        public static int link_opener_host_n_mirror_test = 2132021656;
        public static int link_opener_host_n_prod = 2132021657;
        public static int link_opener_host_n_test = 2132021658;
        public static int link_opener_host_news_prefix = 2132021659;
        public static int link_opener_host_nomenclature_prefix = 2132021660;
        public static int link_opener_host_online_dev_fix = 2132021661;
        public static int link_opener_host_online_dev_pre_test = 2132021662;
        public static int link_opener_host_online_dev_prod = 2132021663;
        public static int link_opener_host_online_dev_test = 2132021664;
        public static int link_opener_host_online_fix = 2132021665;
        public static int link_opener_host_online_mirror_fix = 2132021666;
        public static int link_opener_host_online_mirror_pre_test = 2132021667;
        public static int link_opener_host_online_mirror_prod = 2132021668;
        public static int link_opener_host_online_mirror_test = 2132021669;
        public static int link_opener_host_online_pre_test = 2132021670;
        public static int link_opener_host_online_prod = 2132021671;
        public static int link_opener_host_online_test = 2132021672;
        public static int link_opener_host_person_prefix = 2132021673;
        public static int link_opener_host_project_fix = 2132021674;
        public static int link_opener_host_project_mirror_fix = 2132021675;
        public static int link_opener_host_project_mirror_pre_test = 2132021676;
        public static int link_opener_host_project_mirror_prod = 2132021677;
        public static int link_opener_host_project_mirror_test = 2132021678;
        public static int link_opener_host_project_pre_test = 2132021679;
        public static int link_opener_host_project_prod = 2132021680;
        public static int link_opener_host_project_test = 2132021681;
        public static int link_opener_host_qr_auth_and_install = 2132021682;
        public static int link_opener_host_qr_auth_to_web = 2132021683;
        public static int link_opener_host_reg_invite = 2132021684;
        public static int link_opener_host_saby_dev_fix = 2132021685;
        public static int link_opener_host_saby_dev_pre_test = 2132021686;
        public static int link_opener_host_saby_dev_prod = 2132021687;
        public static int link_opener_host_saby_dev_test = 2132021688;
        public static int link_opener_host_setting_certificate_password_prefix = 2132021689;
        public static int link_opener_host_videoconf_prefix = 2132021690;
        public static int link_opener_host_webinar_1_prefix = 2132021691;
        public static int link_opener_host_webinar_2_prefix = 2132021692;
        public static int link_opener_host_webinars_fix = 2132021693;
        public static int link_opener_host_webinars_mirror_fix = 2132021694;
        public static int link_opener_host_webinars_mirror_prod = 2132021695;
        public static int link_opener_host_webinars_mirror_test = 2132021696;
        public static int link_opener_host_webinars_prod = 2132021697;
        public static int link_opener_host_webinars_test = 2132021698;
        public static int link_opener_host_wiki_article_prefix = 2132021699;
        public static int link_opener_host_wiki_knowledge_base_pattern = 2132021700;
        public static int link_opener_host_wiki_knowledge_folder_patter = 2132021701;
        public static int link_opener_host_wiki_knowledge_group_pattern = 2132021702;
        public static int link_opener_host_wiki_knowledge_page_prefix = 2132021703;
        public static int link_opener_host_wiki_knowledge_prefix = 2132021704;
        public static int link_opener_meet_saby_host_fix = 2132021705;
        public static int link_opener_meet_saby_host_pre_test = 2132021706;
        public static int link_opener_meet_saby_host_prod = 2132021707;
        public static int link_opener_meet_saby_host_test = 2132021708;
        public static int link_opener_meet_sbis_host_fix = 2132021709;
        public static int link_opener_meet_sbis_host_pre_test = 2132021710;
        public static int link_opener_meet_sbis_host_prod = 2132021711;
        public static int link_opener_meet_sbis_host_test = 2132021712;
        public static int link_opener_please_wait = 2132021713;
        public static int link_opener_reg_host_fix = 2132021714;
        public static int link_opener_reg_host_prod = 2132021715;
        public static int link_opener_reg_host_test = 2132021716;
        public static int link_opener_sabyclients_page_link = 2132021717;
        public static int link_opener_sabyget_host_fix = 2132021718;
        public static int link_opener_sabyget_host_pre_test = 2132021719;
        public static int link_opener_sabyget_host_prod = 2132021720;
        public static int link_opener_sabyget_host_test = 2132021721;
        public static int link_opener_sabymeet_page_link = 2132021722;
        public static int link_opener_sabymy_host_fix = 2132021723;
        public static int link_opener_sabymy_host_prod = 2132021724;
        public static int link_opener_sabymy_page_link = 2132021725;
        public static int link_opener_safe_scheme = 2132021726;
        public static int link_opener_scheme = 2132021727;

        private string() {}
    }
}
