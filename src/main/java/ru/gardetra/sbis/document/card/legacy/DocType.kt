/*
 * Holds a document type code that the legacy card lists as supported.
 */
package ru.gardetra.sbis.document.card.legacy

object DocType {
    const val REQUIREMENT_FNS = "RequirementFNS"
}
