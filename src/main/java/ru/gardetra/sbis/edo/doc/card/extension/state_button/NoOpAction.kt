/*
 * A no-argument action that does nothing when invoked.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
