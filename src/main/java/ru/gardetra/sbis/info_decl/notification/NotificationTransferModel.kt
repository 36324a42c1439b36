package ru.gardetra.sbis.info_decl.notification

import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Data class с информацией об уведомлении
 *
 * @property userId id пользователя
 * @property notificationUuid uuid уведомления (события)
 * @property dateTime время появления уведомления
 * @property viewModel тип уведомления или другой набор данных
 * @property eventUuid uuid события
 * @property isService является ли служебным
 * @property isNoRemovable признак того, что уведомление не может быть удалено
 */
data class NotificationTransferModel(
    val userId: Long,
    val notificationUuid: NotificationUUID,
    val dateTime: Date,
    val viewModel: String,
    val eventUuid: UUID? = null,
    val isService: Boolean = false,
    val isNoRemovable: Boolean? = false
) : Serializable
