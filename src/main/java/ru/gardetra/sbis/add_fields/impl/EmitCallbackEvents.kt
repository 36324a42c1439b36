/*
 * Forwards the controller's callback events into the collecting flow as LogAddFieldsCallbackEvent
 * values, logging each one. The subscription lives for as long as collection runs and is
 * unsubscribed when it stops. If holder has no controller, the function completes without emitting
 * anything.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import ru.gardetra.sbis.add_fields.decl.logAddFields

/**
 * Эмитит callback-events контроллера через callback; если controller null — ничего не эмитим.
 * При закрытии потока — отписка.
 */
internal suspend fun FlowCollector<Any?>.emitCallbackEvents(
    impl: AddFieldsComponentImpl,
    holder: AddFieldsComponentImpl.ControllerHolder,
) {
    val controller = holder.controller

    val source = if (controller == null) {
        emptyFlow<Any>()
    } else {
        callbackFlow {
            val subscription = controller.callbackEvents()
                .subscribe(object : CallbackEventsCallback("AddFieldsComponentImpl") {
                    override fun onEvent(
                        type: LogAddFieldsCallbackEventType,
                        disk: AddedFieldsDisk?,
                    ) {
                        impl.logAddFields { "callbackEvent type=$type disk=${disk != null}" }
                        // trySend does not suspend inside the callback; if the channel cannot
                        // accept the event, that event is dropped.
                        trySend(LogAddFieldsCallbackEvent(type, disk))
                    }
                })

            // Keeps the callbackFlow open until the collector stops, then unsubscribes from the
            // controller.
            awaitClose {
                impl.logAddFields { "callbackEvents unsubscribe" }
                subscription.unsubscribe()
            }
        }
    }

    emitAll(source)
}
