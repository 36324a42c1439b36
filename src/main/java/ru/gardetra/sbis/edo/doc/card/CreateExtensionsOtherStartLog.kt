/*
 * Builds the start log entry for creating the other extensions, reporting how many facades were
 * passed in.
 */
package ru.gardetra.sbis.edo.doc.card

class CreateExtensionsOtherStartLog(
    private val extFacades: List<Any>
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> = "DOC_CARD" to "createExtensions other, size - ${extFacades.size}" + " | START"
}
