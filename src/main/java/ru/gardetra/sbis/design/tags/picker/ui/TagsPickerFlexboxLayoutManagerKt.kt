package ru.gardetra.sbis.design.tags.picker.ui

/**
 * Лимит отображаемых линий.
 */
const val MAX_LINES = 5
