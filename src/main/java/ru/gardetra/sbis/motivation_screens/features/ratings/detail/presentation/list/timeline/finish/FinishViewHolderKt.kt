package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

/**
 * Размер отступа для списка победителей.
 */
private const val WINNERS_INDENT = 4
