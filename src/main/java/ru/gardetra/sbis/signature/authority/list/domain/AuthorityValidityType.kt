package ru.gardetra.sbis.signature.authority.list.domain

/**
 * Срок действия доверенностей, которые запрашиваются у списка.
 */
enum class AuthorityValidityType {
    /** Любые. */
    ANY,
    /** Действующие. */
    ACTUAL,
    /** Недействующие. */
    OUTDATED
}

/**
 * Возвращает признак того, что переданный [AuthorityValidityType] включает в себя действующие доверенности.
 */
val AuthorityValidityType.isIncludesActual: Boolean get() =
    this == AuthorityValidityType.ANY || this == AuthorityValidityType.ACTUAL

/**
 * Возвращает признак того, что переданный [AuthorityValidityType] включает в себя недействующие доверенности.
 */
val AuthorityValidityType.isIncludesOutdated: Boolean get() =
    this == AuthorityValidityType.ANY || this == AuthorityValidityType.OUTDATED
