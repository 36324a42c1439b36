/*
 * Returns the fixed text "handleBack" for use as a lazily built message.
 */
package ru.gardetra.sbis.edo.doc.card

private object HandleBackMessage: () -> String {
    override fun invoke(): String = "handleBack"
}
