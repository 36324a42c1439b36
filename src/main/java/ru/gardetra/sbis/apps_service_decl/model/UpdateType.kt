package ru.gardetra.sbis.apps_service_decl.model

/** Тип обновления сервиса склады. */
enum class UpdateType {

    /** Рекомендуется обновиться. **/
    RECOMMENDED,

    /** Требуется обновиться. **/
    REQUIRED,

    /** Требуется переустановка. **/
    REINSTALL;

    /** Если обновление критическое. **/
    fun isCritical(): Boolean {
        // Any type not listed here, including new constants, counts as non-critical.
        return this == REQUIRED || this == REINSTALL
    }
}
