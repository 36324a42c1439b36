/*
 * Holds a function that builds status icons from a Context; the element calls it on each bind.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcons

/**
 * Данные о статусных иконках документа.
 */
data class DocStatusIconsVM(
    val iconsProvider: (context: Context) -> DocRegistryCellStatusIcons
) {
    /**
     * Each call makes a new lambda, so two such values with equal icons are not equal.
     */
    constructor(icons: DocRegistryCellStatusIcons) : this({ icons })
}
