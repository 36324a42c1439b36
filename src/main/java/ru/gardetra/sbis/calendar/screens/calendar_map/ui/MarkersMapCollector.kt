package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Коллектор потока-источника значений для пар "видимость слоя" - "список маркеров" с пересылкой в
 * верхний поток (в переданный конструктору коллектор) списка маркеров
 *
 * @see [MarkersMapFlow]
 * @see [MarkersFilterCollector]
 */
internal class MarkersMapCollector(
    private val collector: FlowCollector<List<ActivityOnMap>>
) : FlowCollector<Pair<Boolean, List<ActivityOnMap>>> {

    /**
     * Every list is forwarded whatever the visibility flag; apply MarkersFilterFlow upstream if
     * hidden-layer values must be suppressed.
     */
    override suspend fun emit(value: Pair<Boolean, List<ActivityOnMap>>) {
        collector.emit(value.second)
    }
}
