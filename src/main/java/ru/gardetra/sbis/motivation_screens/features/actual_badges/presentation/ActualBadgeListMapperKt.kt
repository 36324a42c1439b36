package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation

/**
 * Ограничение отображаемого количества для бейджа размера small.
 */
internal const val SMALL_LIMIT = 99

/** Ограничение отображаемого количества для бейджа размера medium. */
internal const val MEDIUM_LIMIT = 999

/** Ограничение отображаемого количества для бейджа размера big. */
internal const val BIG_LIMIT = 9999
