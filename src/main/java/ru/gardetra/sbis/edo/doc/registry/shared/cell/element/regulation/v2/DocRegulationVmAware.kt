/*
 * Lets a cell model supply the regulation text and highlights for rendering.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2

interface DocRegulationVmAware {
    val regulationVm: DocRegulationVM
}
