package ru.gardetra.sbis.settings_screen_decl.type

/**
 * Тип подзаголовка аккаунта.
 */
enum class SubtitleType {
    /** По умолчанию. */
    DEFAULT
}
