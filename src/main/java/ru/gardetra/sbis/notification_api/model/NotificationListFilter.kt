package ru.gardetra.sbis.notification_api.model

import java.util.HashSet

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Параметры фильтра загружаемого списка уведомлений
 * @param pageSize размер страницы уведомлений
 * @param fromDateTimeStr отправная дата, относительно которой загружаются последующие страницы списка уведомлений
 * @param direction направление пагинации относительно [fromDateTimeStr]
 * @param typesFilter коллекция типов уведомлений, которые надо вернуть
 */
data class NotificationListFilter(
    val pageSize: Int,
    val fromDateTimeStr: String?,
    val direction: QueryDirection?,
    val includeLast: Boolean?,
    val typesFilter: HashSet<Int>?
)
