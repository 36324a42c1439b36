package ru.gardetra.sbis.notification_ui.contract.action

import java.util.Date

/**
 * Данные события.
 *
 * @property cameraName наименование камеры.
 * @property roomName наименование помещения.
 * @property cameraId идентификатор камеры.
 * @property startTime время начала события.
 */
internal data class EventData(
    val cameraName: String,
    val roomName: String,
    val cameraId: Long,
    val startTime: Date
)
