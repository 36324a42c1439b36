/*
 * Converts the controller's additional-fields subscription into flow emissions of lists that hold
 * only shown items. Each callback sends a filtered list, and the subscription is removed when
 * collection stops. The controller is read from holder once per call, so a later change of
 * controller takes effect only in a new collection. Without a controller, a single empty list is
 * emitted when impl.isAddFieldsEmpty is true; otherwise nothing is emitted.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.add_fields.decl.logAddFields

/**
 * Эмитит items в зависимости от текущего состояния контроллера:
 * - **контроллер задан** → подписываемся на список доп-полей контроллера через `callbackFlow`
 *   и эмитим полученный список;
 * - **контроллер `null`** → проверяем [AddFieldsComponentImpl.isAddFieldsEmpty]: если доп-поля
 *   не настроены — пустой список, иначе — ничего.
 */
internal suspend fun FlowCollector<Any?>.emitItems(
    impl: AddFieldsComponentImpl,
    holder: AddFieldsComponentImpl.ControllerHolder,
) {
    val controller = holder.controller
    impl.logAddFields { "items hasController=${controller != null}" }

    val source: Flow<Any?> = when {
        controller != null -> callbackFlow {
            val subscription = controller.itemsAdditionalFields()
                .subscribe(object : ItemsAdditionalFieldsCallback("AddFieldsComponentImpl") {
                    override fun onEvent(
                        itemsAdditionalFields: MutableList<ItemAdditionalFields>?,
                        allowedOperations: AllowedOperations?,
                    ) {
                        // A null list becomes an empty list; for example, three items with one
                        // hidden yield a two-item list.
                        val filtered: List<ItemAdditionalFields> = when {
                            itemsAdditionalFields == null -> emptyList()
                            else -> itemsAdditionalFields.filter { it.isShown }
                        }
                        // trySend is non-suspending, so a list the channel cannot accept is
                        // dropped.
                        trySend(filtered)
                    }
                })

            awaitClose {
                impl.logAddFields { "items unsubscribe" }
                subscription.unsubscribe()
            }
        }

        // flowOf emits one empty list and completes, so downstream sees that no fields are
        // configured rather than getting no value.
        impl.isAddFieldsEmpty -> flowOf(emptyList<Any?>())

        else -> emptyFlow()
    }

    emitAll(source)
}
