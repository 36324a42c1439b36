/*
 * Supplies the "DOC_CARD" tag and start message for initializing the first mode.
 */
package ru.gardetra.sbis.edo.doc.card

class InitFirstModeStartLog : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> = "DOC_CARD" to "initFirstMode" + " | START"
}
