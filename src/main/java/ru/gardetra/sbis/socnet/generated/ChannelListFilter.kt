package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр списка каналов.
 */
@Keep
data class ChannelListFilter(
    var mode: ChannelListMode = ChannelListMode.MAIN_FILTER_FULL,
    var direction: QueryDirection = QueryDirection.TO_OLDER,
    var count: Int = 0,
    var anchor: ChannelAnchor? = null,
    var withCounters: Boolean = false,
    var searchText: String? = null,
    var screenId: Long = 0,
    var source: UUID? = null
)
