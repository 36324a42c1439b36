/*
 * Lets a cell model supply the active event state it should render.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

interface DocActiveEventVmAware {
    val activeEventVm: DocActiveEventVM
}
