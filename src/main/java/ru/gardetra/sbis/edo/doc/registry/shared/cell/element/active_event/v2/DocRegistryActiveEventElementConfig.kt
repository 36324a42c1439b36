/*
 * Holds the display mode that the element passes to the view when it builds it.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryActiveEventView

class DocRegistryActiveEventElementConfig(
    val mode: DocRegistryActiveEventView.Mode
)
