/*
 * Bridges the controller's has-changes notification into a Boolean producer channel. Subscribing
 * registers a callback that rereads the flag on each event and offers it to the channel. No
 * initial value is sent, so nothing is emitted until the first event arrives. The awaitClose call
 * keeps the producer suspended until the channel is closed or cancelled, and then disables the
 * subscription.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.add_fields.generated.HasChangesUpdatedCallback
import ru.gardetra.sbis.platform.generated.Subscription

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<Boolean>.observeHasChanges(
    impl: AddFieldsComponentImpl,
    controller: AdditionalFieldsComponent
) {
    var subscription: Subscription? =
        controller.hasChangesUpdated().subscribe(object : HasChangesUpdatedCallback("AddFieldsComponentImpl") {
            override fun onEvent() {
                // The callback receives no value, so the current flag is queried from the
                // controller each time.
                val hasChanges = controller.hasChanges()
                impl.logAddFields { "onHasChangesUpdatedEvent hasChanges=$hasChanges" }
                // Inside the callback trySend never suspends, so if the channel cannot take the
                // value, it is dropped instead of blocking the notifier.
                trySend(hasChanges)
            }
        })
    awaitClose {
        impl.logAddFields { "close HasChangesUpdatedCallback flow" }
        // Disabling here stops callbacks from firing once the channel has closed.
        subscription?.disable()
        subscription = null
    }
}
