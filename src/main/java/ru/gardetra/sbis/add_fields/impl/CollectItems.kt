/*
 * Feeds a producer channel with field lists: one read with startSync true at start, plus a read on
 * each dataRefreshed event, until the channel closes; the cleanup then disables the subscription
 * held in a shared reference.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.add_fields.generated.ComponentRefreshedPayload
import ru.gardetra.sbis.add_fields.generated.DataRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription

private suspend fun ProducerScope<List<AdditionalField>>.collectItems(
    impl: AddFieldsComponentImpl,
    component: AdditionalFieldsComponent
) {
    val subscription = Ref.ObjectRef<Subscription?>()
    subscription.element = component.dataRefreshed().subscribe(
        object : DataRefreshedCallback("AddFieldsComponentImpl") {
            override fun onEvent(payload: ComponentRefreshedPayload) {
                impl.logAddFields { payload.toLog() } // Логируем обновление, полученное из sdk
                // The callback returns at once; the read runs as a child of the producer scope.
                launch { send(impl.read(component, false)) } // Чтение данных из sdk
            }
        })
    launch {
        try {
            send(impl.read(component, true))
        } catch (throwable: Throwable) {
            impl.logAddFields { "Что-то пошло не так при синхронной чтении полей, нужно повторить позже: $throwable" }
        }
    }
    // Suspends until the channel closes, so the subscription stays active meanwhile.
    awaitClose {
        impl.logAddFields { unsubscribeLog }
        subscription.element?.disable()
        subscription.element = null
    }
}
