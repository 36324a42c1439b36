package ru.gardetra.sbis.news.data.mapper.filter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Маппер логических фильтров ленты новостей ("Все", "Непрочитанные" и т.п.) в элементы списка.
 */
interface LogicalFilterMapper {

    /** Элемент списка для фильтра [item] логического типа [type]. */
    fun apply(item: ChannelItem, type: FilterType): UniversalBindingItem
}
