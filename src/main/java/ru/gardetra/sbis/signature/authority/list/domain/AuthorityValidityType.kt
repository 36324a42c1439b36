package ru.gardetra.sbis.signature.authority.list.domain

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
