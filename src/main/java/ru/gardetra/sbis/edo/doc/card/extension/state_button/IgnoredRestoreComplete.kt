/*
 * A handler for restore completion events that takes no action on any event.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreCompleteEvent

internal object IgnoredRestoreComplete : (RestoreCompleteEvent) -> Unit {
    override fun invoke(event: RestoreCompleteEvent) {

    }
}
