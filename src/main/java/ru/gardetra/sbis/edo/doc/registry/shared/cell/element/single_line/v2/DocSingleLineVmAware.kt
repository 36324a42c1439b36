/*
 * Implemented by cell models that return the display state of a line for a given key.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2

interface DocSingleLineVmAware {
    fun singleLineVm(key: DocSingleLineKey): DocSingleLineVM
}
