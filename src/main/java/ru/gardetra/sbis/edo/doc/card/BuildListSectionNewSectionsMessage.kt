/*
 * Supplies, when invoked, a log message giving the number of sections in the captured list.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.list.view.section.Section

private class BuildListSectionNewSectionsMessage(private val sections: List<Section>) : () -> String by {
    "buildListSectionFlow new all sections ${sections.size}"
}
