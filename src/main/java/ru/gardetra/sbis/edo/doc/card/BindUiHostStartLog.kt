/*
 * Supplies the "DOC_CARD" tag and start message for binding the UI host to extensions.
 */
package ru.gardetra.sbis.edo.doc.card

class BindUiHostStartLog : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> = "DOC_CARD" to "bindUIHostToExtensions" + " | START"
}
