package ru.gardetra.sbis.list.view.section

/**
 * Число колонок [spanSize], занимаемых элементом, и признак [isCard] карточки.
 */
data class SpanInfo(val spanSize: Int, val isCard: Boolean)
