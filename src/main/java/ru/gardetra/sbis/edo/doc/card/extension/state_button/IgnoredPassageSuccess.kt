/*
 * A handler for passage success events that ignores every event it receives.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.edo_decl.passage.PassageEvent

internal object IgnoredPassageSuccess : (PassageEvent.Success) -> Unit {
    override fun invoke(success: PassageEvent.Success) {

    }
}
