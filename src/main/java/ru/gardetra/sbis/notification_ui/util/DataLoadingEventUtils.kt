package ru.gardetra.sbis.notification_ui.util

import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.model.ChangeType

import timber.log.Timber

private const val UPDATED_KEY = "Updated"
private const val UPDATED_CARD_TYPE = "card"
private const val UPDATED_LIST_TYPE = "list"

/**
 * Получить тип изменения из EventData.
 *
 * В EventData должен быть ключ "ChangeType",
 * он будет использован для определения изменения.
 */
internal fun Map<String, String>.getChangeTypeFromEvent(): ChangeType? {
    try {
        val id = this
            .getOrElse("ChangeType") { throw Exception("В событии не содержится данных о ChangeType") }
            .toInt()
        // "ChangeType" holds an ordinal into ChangeType.values(), so "0" maps to the first
        // constant. A missing key, a non-number or an out-of-range index is logged and gives null.
        return ChangeType.values()[id]
    } catch (e: Exception) {
        Timber.e("Не удалось получить тип изменения уведомления из события: %s", e.message)
    }
    return null
}

/**
 * Получить идентификатор уведомления из события.
 *
 * Собирает идентификатор уведомления из данных в событии.
 */
internal fun Map<String, String>.getNotificationUuidFromEvent(): NotificationUUID? {
    return NotificationUUID.fromStringValues(this["GUID"], this["SubType"])
}

/**
 * A missing "Updated" key counts as both a card and a list update. "card" matches only
 * isCardUpdate, and "list" matches only isListUpdate.
 */
fun Map<String, String>.isCardUpdate() = get(UPDATED_KEY) != UPDATED_LIST_TYPE
fun Map<String, String>.isListUpdate() = get(UPDATED_KEY) != UPDATED_CARD_TYPE

/**
 * @return true - если причина ошибки в том, что данные не загружены или не найдены.
 */
internal fun Throwable.isNotFoundInCacheException(): Boolean {
    if (this !is LoadDataException) return false

    // Only NOT_LOADED_YET and NOT_FOUND count. Other LoadDataException types and all other
    // throwables give false.
    return type === LoadDataException.Type.NOT_LOADED_YET || type === LoadDataException.Type.NOT_FOUND
}
