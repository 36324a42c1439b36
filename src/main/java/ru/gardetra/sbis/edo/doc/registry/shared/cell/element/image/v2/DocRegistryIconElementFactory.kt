/*
 * Provides a default method that builds the v2 icon element and returns it as a
 * DocRegistryCellElement, keeping the internal class out of the signature.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика для создания [DocRegistryIconElement].
 */
interface DocRegistryIconElementFactory {

    /**
     * Model must meet both bounds, since the element reads iconVm from it.
     */
    fun <Model> Icon(
        context: Context,
        config: DocRegistryIconElementConfig,
    ): DocRegistryCellElement<Model> where Model : DocRegistryCellModel, Model : DocIconVmAware =
        DocRegistryIconElement(context, config)
}
