package ru.gardetra.sbis.calendar.notification

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import java.util.UUID

/**
 * Модель пуша с информацией о переносе отпуска
 */
class PlanVacationNotificationPushModel(message: PushNotificationMessage) : PushData(message) {

    /** Дата конца отпуска */
    var vacationEnd: String? = null

    /** Дата начала отпуска */
    var vacationStart: String? = null

    /** Идентификатор документа отпуска */
    var docId: String? = null

    /** UUID события */
    var eventUuid: UUID? = null

    /** Список сотрудников, у которых был перенесен отпуск */
    var listWorkId: List<Int> = listOf()

    /** "Взять как есть" у сотрудника */
    var canTake: Boolean = true

    /**
     * Null when docId is absent, empty or not a whole number, e.g. "12a"; "42" gives 42. Callers
     * then build no body-tap intent.
     */
    val docIdLong: Long? get() = try {
        docId?.toLong()
    } catch (ignore: Exception) {
        null
    }

    /** Идентификатор сотрудника */
    val workId get() = listWorkId.firstOrNull()?.toLong()
}
