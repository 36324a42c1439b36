package ru.gardetra.sbis.notification_api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат выборки уведомлений постранично.
 *
 * Эта модель данных отличается от [ru.gardetra.sbis.notification_api.model.NotificationListResult]
 * тем, что является parcelable. Используется при работе с [ru.gardetra.sbis.base_components.fragment.RevertibleInformationFragment]
 *
 * @property result           Выборка уведомлений для вывода текущей страницы.
 * @property haveMore         Флаг наличия дополнительных страниц с уведомлениями.
 * @property metadata         Метаданные запроса. Используется для выборки последующих страниц.
 */
@Parcelize
data class NotificationListResult(
    val result: ArrayList<Notification>,
    val haveMore: Boolean,
    val metadata: HashMap<String,String>?
) : Parcelable
