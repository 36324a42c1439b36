/*
 * Per-element settings: the view text style, the key that selects the model's line, and an
 * optional content description.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle

class DocRegistrySingleLineElementConfig(
    val textStyle: DocRegistryCellTextStyle,
    val key: DocSingleLineKey,
    val contentDesc: SbisString? = null
)
