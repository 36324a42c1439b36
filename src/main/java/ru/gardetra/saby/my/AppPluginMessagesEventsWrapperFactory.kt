/*
 * Creates a new MessagesEventsWrapperReal each time it is invoked.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.messages_events_wrapper_real.MessagesEventsWrapperReal

internal object AppPluginMessagesEventsWrapperFactory : () -> MessagesEventsWrapperReal {
    /**
     * Passes a reference to MessageController's instance, which is not read here.
     */
    override fun invoke(): MessagesEventsWrapperReal =
        MessagesEventsWrapperReal(
            DependencyProvider.create(MessageController.Companion::instance)
        )
}
