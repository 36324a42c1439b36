/*
 * Each intent carries its own handling and runs it against the args bundle the executor passes in.
 * SubscribeCancelEvent collects cancel events on ioDispatcher, wrapped in startSubscription so
 * that repeating it replaces the earlier job. For each event whose uuid matches the state's
 * eventUuid, it dispatches Message.Cancel.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Список интентов [PriorityCardStore]
 */
internal sealed interface Intent {

    /**
     * Обработать [Intent], без результата
     */
    fun handle(args: PriorityCardIntentArgs)

    /**
     * Подписаться на события отмены приоритетной карточки
     */
    data object SubscribeCancelEvent : Intent {

        override fun handle(args: PriorityCardIntentArgs) = args.startSubscription {
            args.scope.launch(args.ioDispatcher) {
                args.priorityEventManager.cancelPriorityNotificationEventFlow.collect { event ->
                    if (event.notificationUuid == args.getState().eventUuid) {
                        // The collection runs on ioDispatcher, so the dispatch switches to Main,
                        // the thread the store is fed from.
                        withContext(Dispatchers.Main) {
                            args.dispatchMessage(Message.Cancel)
                        }
                    }
                }
            }
        }

    }

}
