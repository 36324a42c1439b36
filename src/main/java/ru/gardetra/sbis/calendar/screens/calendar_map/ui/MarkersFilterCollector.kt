package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Коллектор потока-источника значений для пар "видимость слоя" - "список маркеров" с выборочной
 * передачей коллектору, переданному в конструктор.
 *
 * Пара передаётся дальше только когда видимость слоя равна "показан", пары со скрытым слоем
 * отбрасываются.
 *
 * @see [MarkersFilterFlow]
 *
 * @param collector коллектор верхнего уровня
 */
internal class MarkersFilterCollector(
    private val collector: FlowCollector<Pair<Boolean, List<ActivityOnMap>>>
) : FlowCollector<Pair<Boolean, List<ActivityOnMap>>> {

    /**
     * Pairs with a hidden layer are dropped entirely, not turned into an empty list, so nothing
     * reaches downstream until the layer is visible again.
     */
    override suspend fun emit(value: Pair<Boolean, List<ActivityOnMap>>) {
        if (value.first) {
            collector.emit(value)
        }
    }
}
