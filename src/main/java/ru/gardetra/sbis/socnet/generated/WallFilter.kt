package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр ленты.
 *
 * @param channel канал публикаций
 * @param direction направление получения новых данных
 * @param count запрашиваемое количество сообщений
 * @param anchor момент времени, относительно которого запрашиваются сообщения
 * @param inclusive признак включения указанного anchor'а в результат запроса
 * @param searchText текст поиска.
 */
@Keep
data class WallFilter(

    var channel: UUID,
    var direction: QueryDirection = QueryDirection.TO_NEWER,
    var count: Int = 0,
    var anchor: FeedAnchor? = null,
    var inclusive: Boolean = false,
    var searchText: String? = null
)
