/*
 * Parses a push message's data object into the task-specific fields the task push controller
 * reads. Factory.create is the only place these fields are filled, since their setters are
 * private. Document, event and type ids come from top-level keys, and the phase flag comes from a
 * nested view-model object. CancelStrategy reuses the default cancel behaviour without changes.
 */
package ru.gardetra.sbis.tasks.registry.section.push

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Payload keys. KEY_PHASE_IS_EXT is looked up inside the object stored under KEY_VIEW_MODEL, and
 * the other keys are looked up at the top level.
 */
private const val KEY_VIEW_MODEL = "viewModel"
private const val KEY_PHASE_IS_EXT = "phaseIsExt"
private const val KEY_DOC_UUID = "documentUid"
private const val KEY_DOC_TYPE = "docType"
private const val KEY_EVENT_UUID = "eventUid"

/**
 * Реализация данных Push-Сообщения для уведомлений из раздела "Задачи".
 */
class NotificationPushData(pushMessage: PushNotificationMessage) : PushData(pushMessage) {

    /**  Идентификатор документа. */
    var docUuid: String? = null
        private set

    /**  Идентификатор события. */
    var eventUuid: String? = null
        private set

    /**  Тип документа. */
    var docType: String? = null
        private set
    /**
     * Phase flag from the nested view-model object. It stays null when that object is missing from
     * the payload.
     */
    var phaseIsExt: Boolean? = null
        private set

    /** Стратегия отмены уведомления. */
    object CancelStrategy : DefaultPushCancelStrategy()

    /**
     * Фабрика данных push-сообщения.
     */
    object Factory : PushDataFactory<NotificationPushData> {

        /**
         * Meant for a worker thread, so callers must not run it on the main thread.
         */
        @WorkerThread
        override fun create(message: PushNotificationMessage): NotificationPushData {
            val data = NotificationPushData(message)
            val jsonData = message.data
            // optString does not return null for an absent key, which is why the controller tests
            // for empty as well as null.
            data.docUuid = jsonData.optString(KEY_DOC_UUID)
            data.eventUuid = jsonData.optString(KEY_EVENT_UUID)
            data.docType = jsonData.optString(KEY_DOC_TYPE)

            // The safe call keeps phaseIsExt null when there is no view-model object, so a missing
            // object stays distinct from an explicit false.
            val viewModelObject = jsonData.optJSONObject(KEY_VIEW_MODEL)
            data.phaseIsExt = viewModelObject?.optBoolean(KEY_PHASE_IS_EXT)

            return data
        }
    }
}
