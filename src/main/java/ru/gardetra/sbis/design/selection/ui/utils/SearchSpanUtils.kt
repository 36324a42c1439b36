package ru.gardetra.sbis.design.selection.ui.utils

import ru.gardetra.sbis.common_views.SearchSpan

/**
 * Диапазоны символов, совпавших со строкой поиска, в виде выделений для [ru.gardetra.sbis.common_views.HighlightedTextView].
 */
fun List<IntRange>.toSearchSpanList(): List<SearchSpan> = map { SearchSpan(it.first, it.last + 1) }
