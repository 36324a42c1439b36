package ru.gardetra.sbis.settings_screen_decl.type

/**
 * Формат отображения имени аккаунта.
 */
enum class NameFormattingType {
    /** Фамилия и имя. */
    SURNAME_NAME,

    /** Фамилия и инициал. */
    SURNAME_N
}
