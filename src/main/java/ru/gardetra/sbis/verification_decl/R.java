package ru.gardetra.sbis.verification_decl;

/**
 * Статические ресурсы для библиотеки идентификации.
 */
public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int account_type = 0x7f14197c;

        public static int content_authority = 0x7f14197d;

        public static int verification_decl_social_network_fb = 2132023542;

        public static int verification_decl_social_network_google = 2132023543;

        public static int verification_decl_social_network_gosuslugi = 2132023544;

        public static int verification_decl_social_network_mail_ru = 2132023545;

        public static int verification_decl_social_network_ok = 2132023546;

        public static int verification_decl_social_network_vk = 2132023547;

        public static int verification_decl_social_network_yandex = 2132023548;

    }
}
