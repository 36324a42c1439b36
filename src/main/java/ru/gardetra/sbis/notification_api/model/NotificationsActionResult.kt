package ru.gardetra.sbis.notification_api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Представляет результат запроса к серверу (например пометка уведомления прочитанным).
 *
 * @property result   Флаг успеха запроса.
 * @property errorMsg Сообщение об ошибке для вывода пользователю, если запрос завершился некорректно.
 */
@Parcelize
data class NotificationsActionResult(
    val result: Boolean,
    val errorMsg: String
) : Parcelable
