package ru.gardetra.sbis.version_checker_decl;

/**
 * Группировки ID ресурсов.
 */
public final class R {
    /**
     * Строки.
     */
    public static final class string {
        public static final int versioning_decl_settings_update_debug_title = 2131956528;

        private string() { }
    }

    private R() { }
}
