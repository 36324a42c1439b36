/*
 * Converts single document marks between the generated MarksFlags and the domain
 * DocumentMarksFlags. DocumentMapper calls it once per mark when turning a whole mark set into a
 * list and back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags

/**
 * Маппер флагов документа.
 */
@Suppress("ClassName")
internal class DocumentMarksFlagsMapper : BaseMapper<MarksFlags, DocumentMarksFlags>() {
    /**
     * Each of the eight constants maps to its same-named counterpart, so a set of marks keeps its
     * members after a round trip. A constant added to MarksFlags fails compilation here until it
     * has a branch.
     */
    override fun map(it: MarksFlags): DocumentMarksFlags = when (it) {
        MarksFlags.RED -> DocumentMarksFlags.RED
        MarksFlags.BLUE -> DocumentMarksFlags.BLUE
        MarksFlags.GREEN -> DocumentMarksFlags.GREEN
        MarksFlags.YELLOW -> DocumentMarksFlags.YELLOW
        MarksFlags.PLUS -> DocumentMarksFlags.PLUS
        MarksFlags.NOTE -> DocumentMarksFlags.NOTE
        MarksFlags.IMPORTANT -> DocumentMarksFlags.IMPORTANT
        MarksFlags.CLOSE_EDITING -> DocumentMarksFlags.CLOSE_EDITING
    }

    /**
     * Inverse of map above.
     */
    internal class ToController : BaseMapper<DocumentMarksFlags, MarksFlags>() {
        override fun map(it: DocumentMarksFlags): MarksFlags = when (it) {
            DocumentMarksFlags.RED -> MarksFlags.RED
            DocumentMarksFlags.BLUE -> MarksFlags.BLUE
            DocumentMarksFlags.GREEN -> MarksFlags.GREEN
            DocumentMarksFlags.YELLOW -> MarksFlags.YELLOW
            DocumentMarksFlags.PLUS -> MarksFlags.PLUS
            DocumentMarksFlags.NOTE -> MarksFlags.NOTE
            DocumentMarksFlags.IMPORTANT -> MarksFlags.IMPORTANT
            DocumentMarksFlags.CLOSE_EDITING -> MarksFlags.CLOSE_EDITING
        }
    }
}
