package ru.gardetra.sbis.deeplink

/**
 * Открыть документ события календаря (например, отпуска) по параметрам ссылки.
 */
data class OpenEventDocScreenDeeplinkAction(
    val dateEnd: String?,
    val dateStart: String?,
    val docId: String?,
    val employeeId: String?,
    val note: String?,
    val personId: String?,
    val type: String?,
    val vacationId: String?,
    val workId: String?,
    val workUuid: String?
) : SerializableDeeplinkAction
