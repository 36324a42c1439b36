package ru.gardetra.sbis.signature.authority.decl

/**
 * События изменения полномочий, которые публикуются в шине событий.
 */
sealed class AuthorityEvent {

    /** Полномочие создано. */
    data object Created : AuthorityEvent()

    /** Полномочие изменено. */
    data object Edited : AuthorityEvent()
}
