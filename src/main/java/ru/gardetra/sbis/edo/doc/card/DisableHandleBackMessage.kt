/*
 * Returns the fixed text "disableHandleBack" for use as a lazily built message.
 */
package ru.gardetra.sbis.edo.doc.card

private object DisableHandleBackMessage: () -> String {
    override fun invoke(): String = "disableHandleBack"
}
