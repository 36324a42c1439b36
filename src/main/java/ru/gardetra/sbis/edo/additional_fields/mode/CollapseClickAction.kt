/*
 * Click handler for collapsing or expanding the list: it switches the handler's collapse state,
 * logs, then writes the current item list back to _allItems.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import ru.gardetra.sbis.edo.additional_fields.log

/** Это действие выполняется при клике на сворачивание/разворачивание списка */
internal class CollapseClickAction(private val handler: ModeHandler): () -> Unit {
    override fun invoke() {
        handler.collapseVM.switchState()
        log("ModeHandler ${handler.hashCode()} on collapse click")
        // This write comes after switchState, so anything reacting to it reads the already
        // switched state.
        handler._allItems.value = handler._allItems.value
    }
}
