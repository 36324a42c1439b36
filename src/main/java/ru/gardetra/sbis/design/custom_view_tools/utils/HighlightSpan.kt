package ru.gardetra.sbis.design.custom_view_tools.utils

/**
 * Позиция выделения в тексте: символы с [start] (включительно) по [end] (не включительно).
 */
data class HighlightSpan(val start: Int, val end: Int)
