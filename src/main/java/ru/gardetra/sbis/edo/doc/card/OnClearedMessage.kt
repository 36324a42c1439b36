/*
 * Returns the fixed text "onCleared" for use as a lazily built message.
 */
package ru.gardetra.sbis.edo.doc.card

private object OnClearedMessage: () -> String {
    override fun invoke(): String = "onCleared"
}
