/*
 * A collector that ignores each value and sets the in-progress flag to true on every emit.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SetInProgressTrue(private val inProgressStateFlow: MutableStateFlow<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        inProgressStateFlow.value = true
    }
}
