/*
 * Logs each NotificationParam at debug level through Timber, using the param's string form.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandlerImpl.NotificationParam
import timber.log.Timber

/**
 * Логгер отображения уведомления о создании/редактировании документа.
 */
internal suspend fun logDocNotification(param: NotificationParam) {
    Timber.d("DocCreation notify $param")
}
