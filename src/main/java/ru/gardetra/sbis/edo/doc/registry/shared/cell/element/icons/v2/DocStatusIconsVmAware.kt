/*
 * Lets a cell model hand its status icon data to the status icons element.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2

/**
 * Поддержка [DocRegistryStatusIconsElement].
 */
interface DocStatusIconsVmAware {

    val statusIconsVm: DocStatusIconsVM
}
