package ru.gardetra.sbis.deeplink

/**
 * Открыть карточку задачи.
 *
 * @property uuid UUID задачи.
 * @property eventUuid UUID события (этапа) задачи.
 * @property docType тип документа задачи.
 * @property isFromPush открыто ли действие из пуш-уведомления.
 */
data class OpenTaskByUuidDeeplinkAction(
    val uuid: String,
    val eventUuid: String?,
    val docType: String?,
    val isFromPush: Boolean = false
) : TaskDeeplinkAction
