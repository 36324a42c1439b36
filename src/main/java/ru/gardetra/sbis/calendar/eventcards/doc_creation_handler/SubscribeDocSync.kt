package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandlerImpl.NotificationParam

/**
 * Функция, по [subscriptionCreator] и маппингу [mapper] подписывающаяся на результаты подписки
 * и пропускающая дальше только непустые параметры уведомления.
 */
internal suspend inline fun DocCreationEventsHandlerImpl.subscribeDocSync(
    noinline subscriptionCreator: () -> Flow<Any?>,
    noinline mapper: (value: Any?) -> NotificationParam,
) {
    // Values are mapped, handed to the onEach action and only then filtered, so the action also
    // sees empty parameters the sink never gets.
    SubscribeDocSyncFilterFlow(
        SubscribeDocSyncMapFlow(
            subscriptionCreator(),
            mapper,
        ).onEach(subscribeDocSyncOnEach()),
    ).collect(SubscribeDocSyncSink(this))
}
