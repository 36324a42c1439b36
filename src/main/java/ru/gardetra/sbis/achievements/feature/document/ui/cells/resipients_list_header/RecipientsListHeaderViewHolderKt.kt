package ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header

/**
 * Минимально видимое значение выплаты
 */
internal const val MIN_SHOW_VALUE = "12"

/**
 * Доля ширины ячейки, ограничивающая ширину заголовка
 */
internal const val TITLE_MAX_WIDTH_GUIDELINE_PERCENT = 0.3
