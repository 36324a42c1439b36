package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Поток-фильтр для пар "видимость слоя" -> "список маркеров".
 * Если видимость слоя имеет значение скрыто, значения о наполнении списка маркеров не пересылаются в верхний поток.
 *
 * @param source поток, который является источником значений для фильтра.
 */
internal class MarkersFilterFlow(private val source: Flow<Pair<Boolean, List<ActivityOnMap>>>) :
    Flow<Pair<Boolean, List<ActivityOnMap>>> {

    /**
     * Each call starts a separate collection of source with a fresh MarkersFilterCollector, so
     * several collectors never share filter state.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<ActivityOnMap>>>) {
        source.collect(MarkersFilterCollector(collector))
    }
}
