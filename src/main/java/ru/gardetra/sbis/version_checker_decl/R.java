package ru.gardetra.sbis.version_checker_decl;

/**
 * Класс содержит ссылки на различные ресурсы проекта.
 */
public final class R {

    private R() { }

    public static final class string {
        public static int versioning_decl_settings_update_debug_title = 0x7f1418fd;

        private string() { }
    }
}
