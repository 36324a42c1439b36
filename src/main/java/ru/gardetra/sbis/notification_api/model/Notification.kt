package ru.gardetra.sbis.notification_api.model

import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Модель уведомления для контракта центра уведомлений
 * @param userId ИД пользователя(сотрудника)
 */
@Parcelize
data class Notification(
    val userId: Long,
    val guid: UUID,
    val type: Int,
    val subType: Int,
    val dateTime: Date,
    val dateTimeStr: String,
    var isRead: Boolean,
    val isService: Boolean,
    val eventUuid: UUID?,
    val isNoRemovable: Boolean?,
    // Json в формате строки
    val viewModel: String?,
    val changeType: ChangeType,
    val syncStatus: SyncStatus
) : Parcelable {

}
