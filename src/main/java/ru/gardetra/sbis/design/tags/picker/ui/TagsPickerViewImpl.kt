package ru.gardetra.sbis.design.tags.picker.ui

/** Минимальная длина текста поиска. */
private const val MIN_SEARCH_TEXT_COUNT = 2
