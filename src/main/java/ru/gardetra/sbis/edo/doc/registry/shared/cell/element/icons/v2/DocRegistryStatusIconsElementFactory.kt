/*
 * Supplies a default way to build the status icons cell element. The method has a body, so
 * implementers inherit it and get a DocRegistryStatusIconsElement for the given context and
 * config, returned under the DocRegistryCellElement type.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика для создания [DocRegistryStatusIconsElement].
 */
interface DocRegistryStatusIconsElementFactory {

    /**
     * Создать [DocRegistryStatusIconsElement].
     *
     * [Model] - тип модели используемый [DocRegistryStatusIconsElement]. Должен реализовать
     * [DocRegistryCellModel] и [DocStatusIconsVmAware].
     */
    fun <Model> StatusIcons(
        context: Context,
        config: DocRegistryStatusIconsElementConfig
    ): DocRegistryCellElement<Model>
            where Model : DocRegistryCellModel,
                  Model : DocStatusIconsVmAware {
        // Each call builds a new element with its own view; nothing is cached or reused.
        return DocRegistryStatusIconsElement(context, config)
    }
}
