/*
 * The default SingleLine method builds a single-line element from a context and a config. The
 * model must be a cell model that can also supply single-line state by key.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

interface DocRegistrySingleLineElementFactory {
    fun <Model> SingleLine(
        context: Context,
        config: DocRegistrySingleLineElementConfig,
    ): DocRegistryCellElement<Model> where
            Model : DocRegistryCellModel,
            Model : DocSingleLineVmAware =
        DocRegistrySingleLineElement(context, config)
}
