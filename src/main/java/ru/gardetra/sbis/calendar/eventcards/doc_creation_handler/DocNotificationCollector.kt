/*
 * Takes each NotificationParam from a flow and, on the main thread, hands it as a DocCreation to
 * the handler's docSyncActionComplete listener. If no listener is set and the app process is not
 * in the foreground, it posts a system notification through the handler's notificationManager
 * instead. Otherwise the value is dropped. The listener is read from the handler on every emit, so
 * setting or clearing it later affects the next value. Only title, subtitle and intent reach the
 * system notification.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler.DocCreationData.DocCreation
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandlerImpl.NotificationParam
import ru.gardetra.sbis.calendar.eventcards.notification.DocSyncErrorNotification
import ru.gardetra.sbis.common.util.ContextUtils

/**
 * Коллектор флоу результата создания/редактирования документа.
 *
 * @property handler Хендлер событий [DocCreationEventsHandler].
 */
internal class DocNotificationCollector(private val handler: DocCreationEventsHandlerImpl) : FlowCollector<NotificationParam> {

    override suspend fun emit(param: NotificationParam) {
        val (title, subtitle, errorMessage, eventCardIntent, style) = param

        withContext(Dispatchers.Main) {
            handler.docSyncActionComplete?.invoke(
                DocCreation(title, subtitle, errorMessage, eventCardIntent, style),
            )
                ?: run {
                    // Без подписчика показываем системное уведомление, только если приложение в фоне
                    if (!ContextUtils.isAppProcessForeground(handler.applicationContext)) {
                        DocSyncErrorNotification(handler.applicationContext, title, subtitle, eventCardIntent).let {
                            // A fixed id, so a newer notification replaces one still shown.
                            handler.notificationManager.notify(2147481190, it.builder.build())
                        }
                    }
                }
        }
    }
}
