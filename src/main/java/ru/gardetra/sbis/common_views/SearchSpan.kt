package ru.gardetra.sbis.common_views

/**
 * Фрагмент текста, совпавший с поисковым запросом: символы от [start] до [end] (не включая).
 */
data class SearchSpan(val start: Int, val end: Int)
