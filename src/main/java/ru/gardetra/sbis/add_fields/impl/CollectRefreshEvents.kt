/*
 * Each refresh event from the implementation triggers a fresh read of the controller's fields, and
 * the resulting list is pushed into the producer channel.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ProducerScope<List<AdditionalField>>.collectRefreshEvents(
    impl: AddFieldsComponentImpl,
    controller: AdditionalFieldsComponent
) {
    impl.refreshEvent.collect {
        impl.logAddFields { "refreshEvent" }
        // The with(impl) block brings the read extension defined on impl into scope, and send may
        // suspend when the channel buffer is full, which holds back later events.
        send(with(impl) { controller.read(false) })
    }
}
