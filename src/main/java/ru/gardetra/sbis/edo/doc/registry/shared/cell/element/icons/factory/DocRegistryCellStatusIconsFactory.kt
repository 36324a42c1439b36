/*
 * Function interface that turns a cell model into the list of status icons shown in its row.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcons

fun interface DocRegistryCellStatusIconsFactory<Model : DocRegistryCellModel> : (Model) -> DocRegistryCellStatusIcons
