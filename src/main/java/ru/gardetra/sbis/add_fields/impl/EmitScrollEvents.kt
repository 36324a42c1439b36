/*
 * Turns the controller's scroll-to-field requests into AddFieldsScrollEvent values. Each request
 * is handled in a child coroutine that waits 200 ms, then looks up the matching item in impl.items
 * and sends an event only if the item is found. Closing the flow disables the subscription. With
 * no controller in holder, nothing is emitted.
 */
package ru.gardetra.sbis.add_fields.impl

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.ScrollEventReason
import ru.gardetra.sbis.add_fields.generated.ScrollToFieldCallback

/**
 * Эмитит scroll-events через callback контроллера.
 * Если controller изменился — переподписка. Если controller null — ничего не эмитим.
 *
 * Подписывается на `AdditionalFieldsComponent.scrollToField()`, через 200 мс ищет `Item` поля
 * в текущих items и отправляет `AddFieldsScrollEvent`; при закрытии потока — отписка.
 */
internal suspend fun FlowCollector<Any?>.emitScrollEvents(
    impl: AddFieldsComponentImpl,
    holder: AddFieldsComponentImpl.ControllerHolder,
) {
    val controller = holder.controller

    val source = if (controller == null) {
        emptyFlow<Any>()
    } else {
        callbackFlow<AddFieldsScrollEvent> {
            val subscription = controller.scrollToField()
                .subscribe(object : ScrollToFieldCallback("AddFieldsComponentImpl") {
                    override fun onEvent(fieldId: UUID, reason: ScrollEventReason) {
                        impl.logAddFields { "scrollEvent fieldId=$fieldId reason=$reason" }
                        // Launching keeps the callback itself from blocking; each request gets its
                        // own child of the producer scope, and these are cancelled when the flow
                        // closes.
                        this@callbackFlow.launch {
                            delay(200)
                            // Nothing is sent when items is not Items.Value, or when no item's
                            // data is an AdditionalField with this id.
                            val item = (impl.items.value as? AddFieldsComponentUI.Items.Value)?.items
                                ?.firstOrNull { (it.data as? AdditionalField)?.id() == fieldId }
                            if (item == null) {
                                impl.logAddFields { "scrollEvent item not found fieldId=$fieldId" }
                            } else {
                                impl.logAddFields { "scrollEvent item found fieldId=$fieldId" }
                                // send suspends until the channel accepts the event instead of
                                // dropping it. FIELD_CORRECTNESS_ERROR yields (item, -2, true),
                                // FOLD_BUTTON_COLLAPSED yields (item, 1, true), and any other
                                // reason yields (item, -2, false).
                                send(
                                    AddFieldsScrollEvent(
                                        item,
                                        when (reason) {
                                            ScrollEventReason.FOLD_BUTTON_COLLAPSED -> 1
                                            else -> -2
                                        },
                                        reason == ScrollEventReason.FOLD_BUTTON_COLLAPSED ||
                                            reason == ScrollEventReason.FIELD_CORRECTNESS_ERROR,
                                    ),
                                )
                            }
                        }
                    }
                })

            // Runs when the collector stops; disable is called on the subscription here, not
            // unsubscribe.
            awaitClose {
                impl.logAddFields { "scrollEvents unsubscribe" }
                subscription.disable()
            }
        }
    }

    emitAll(source)
}
