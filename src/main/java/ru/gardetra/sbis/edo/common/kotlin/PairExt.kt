package ru.gardetra.sbis.edo.common.kotlin

/**
 * Раскрывающий [to][Pair.to] для [Triple].
 *
 * ```
 * val triple = 5 to 6 to 7
 * ```
 */
inline infix fun <A, B, C> Pair<A, B>.to(that: C) = Triple(first, second, that)
