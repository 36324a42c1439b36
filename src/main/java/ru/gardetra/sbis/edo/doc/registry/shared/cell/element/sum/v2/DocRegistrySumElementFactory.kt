/*
 * Gives a default Sum builder that creates the internal sum element and returns it as the generic
 * DocRegistryCellElement type, so callers never handle the concrete class.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика, создающая [DocRegistrySumElement].
 */
interface DocRegistrySumElementFactory {

    /**
     * Создать элемент [DocRegistrySumElement] с конфигурацией [config] и контекстом создания [context].
     */
    fun <Model : DocRegistryCellModel> Sum(
        context: Context,
        config: DocRegistrySumElementConfig
    ): DocRegistryCellElement<Model>
            where Model : DocSumVmAware {
        // Model is taken from the caller's return type; its DocSumVmAware bound is what lets the
        // element read sumVm.
        return DocRegistrySumElement(context, config)
    }

}
