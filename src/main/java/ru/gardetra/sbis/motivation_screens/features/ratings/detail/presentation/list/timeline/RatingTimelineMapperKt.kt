package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline

/**
 * Максимальное число участников в блоке финалистов.
 */
internal const val MAX_FINISHED_PARTICIPANTS = 3

/**
 * Минимальное число участников в блоке финалистов.
 */
internal const val MIN_FINISHED_PARTICIPANTS = 1
