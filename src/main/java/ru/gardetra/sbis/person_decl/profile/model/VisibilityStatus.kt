package ru.gardetra.sbis.person_decl.profile.model

/**
 * Кому виден контакт или сведения профиля.
 */
enum class VisibilityStatus {
    /** Никому. */
    NONE,

    /** Коллегам. */
    FOR_COLLEAGUES,

    /** Всем. */
    FOR_ALL
}
