package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель для отображения счётчика, содержащего только суммарное количество.
 *
 * @param totalCount суммарное количество.
 *
 */
data class TotalCounterModel(
    val totalCount: Int
)
