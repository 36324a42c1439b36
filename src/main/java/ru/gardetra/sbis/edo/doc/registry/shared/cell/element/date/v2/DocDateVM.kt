/*
 * Holds the arguments for DocRegistryDateView.setData: the view mode, a nullable date or term, and
 * an optional color attribute.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

import androidx.annotation.AttrRes
import java.util.Date
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryDateView

data class DocDateVM(
    val dateType: DocRegistryDateView.ViewMode,
    val dateOrTerm: Date?,
    @AttrRes val dateColor: Int?
)
