package ru.gardetra.sbis.calendar.screens.calendar_map.ui

/**
 * Создание Triple из трёх значений.
 * Результат этой функции можно использовать для [InitActivityFilterFlow], [InitActivityPairFlow].
 */
private suspend fun InitActivityTripleCombiner(
    first: Boolean,
    second: Boolean,
    third: Boolean
) = Triple(first, second, third)
