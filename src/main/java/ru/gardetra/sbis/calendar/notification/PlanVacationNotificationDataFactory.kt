/*
 * Copies fields from a push message's data JSON into a new PlanVacationNotificationPushModel. JSON
 * defaults and a caught exception mean a missing or malformed field leaves a fallback value
 * instead of failing the whole parse.
 */
package ru.gardetra.sbis.calendar.notification

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import java.util.UUID

/**
 * Фабрика для создания модели пуша с информацией о переносе отпуска
 */
class PlanVacationNotificationDataFactory : PushDataFactory<PlanVacationNotificationPushModel> {
    override fun create(message: PushNotificationMessage): PlanVacationNotificationPushModel {
        return PlanVacationNotificationPushModel(message)
            .apply {
                vacationEnd = message.data.optString(VACATION_END)
                vacationStart = message.data.optString(VACATION_START)
                docId = message.data.optString(DOC_ID)
                // A missing canTake counts as true, so the take action is shown.
                canTake = message.data.optBoolean(CAN_TAKE, true)
                // optInt falls back to -1 for entries that are not numbers, and every -1 is
                // dropped, so [5, "x", 7] becomes [5, 7]. Without the array, listWorkId stays
                // empty and workId is null.
                message.data.optJSONArray(WORK_ID_LIST)?.let { jsonArray ->
                    listWorkId = buildList {
                        for (i in 0 until jsonArray.length()) {
                            jsonArray.optInt(i, -1).takeUnless { it == -1 }?.also {
                                add(it)
                            }
                        }
                    }
                }
                // A missing or malformed UUID string makes fromString throw, and the catch leaves
                // eventUuid null.
                eventUuid = try {
                    UUID.fromString(message.data.optString(EVENT_UUID))
                } catch (ignore: Exception) {
                    null
                }
            }
    }

    companion object {
        /** Дата конца отпуска */
        private const val VACATION_END = "vacation_end"
        /** Дата начала отпуска */
        private const val VACATION_START = "vacation_start"
        /** Идентификатор документа отпуска */
        private const val DOC_ID = "docId"
        /** Список сотрудников, у которых был перенесен отпуск */
        private const val WORK_ID_LIST = "workId"
        /** "Взять как есть" у сотрудника */
        private const val CAN_TAKE = "canTake"
        /** UUID события */
        private const val EVENT_UUID = "eventUuid"
    }
}
