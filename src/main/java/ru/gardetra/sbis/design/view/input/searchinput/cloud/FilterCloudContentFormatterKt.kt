package ru.gardetra.sbis.design.view.input.searchinput.cloud

/** Разделитель множественного выбора значений фильтра. */
internal const val FILTERS_SEPARATOR = ", "
