package ru.gardetra.sbis.notification_api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Статус синхронизации уведомления.
 *
 * @see ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
 */
@Parcelize
enum class SyncStatus : Parcelable {
    /** Citizen Comet получила подтверждение в получении со стороны сервиса. */
    SUCCEEDED,

    /** Citizen Comet не получила подтверждение в получении со стороны сервиса. */
    OUT_OF_SYNC,

    /** Citizen Comet отсылает подтверждение в получении. */
    IN_PROGRESS,

    /** Citizen Comet отсылает подтверждение в получении и получает ответ со стороны сервиса. */
    SENDING,

    /** Citizen Comet не ожидает подтверждение в получении со стороны сервиса. */
    NOT_REQUIRED,

    /** Citizen Comet ожидает подтверждение в получении со стороны сервиса. */
    SYNC_REQUIRED,

    /** Результат поиска. */
    SEARCH_RESULT,

    /** Не удалось отметить просмотренным. */
    ERROR,

    /** Информация о размере набора констант. */
    SYNC_STATUS_COUNT
}
