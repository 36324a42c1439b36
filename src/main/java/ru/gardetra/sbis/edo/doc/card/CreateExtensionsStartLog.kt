/*
 * Supplies the "DOC_CARD" tag and start message for extension creation.
 */
package ru.gardetra.sbis.edo.doc.card

class CreateExtensionsStartLog : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> = "DOC_CARD" to "createExtensions" + " | START"
}
