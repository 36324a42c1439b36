/*
 * Supplies a MessagesEventsWrapperReal whose MessageController is reached through a
 * DependencyProvider.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.messages_events_wrapper_real.MessagesEventsWrapperReal

/** Фабрика создания обертки событий сообщений. */
object MessagesEventsWrapperFactory : () -> MessagesEventsWrapperReal {

    /**
     * Each call builds a new wrapper, and the controller is passed as a lambda wrapped by
     * DependencyProvider.create instead of being fetched here.
     */
    override fun invoke(): MessagesEventsWrapperReal =
        MessagesEventsWrapperReal(DependencyProvider.create { MessageController.instance() })
}
