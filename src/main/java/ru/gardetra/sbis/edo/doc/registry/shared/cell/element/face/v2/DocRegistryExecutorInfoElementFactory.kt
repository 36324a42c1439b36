package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика [DocRegistryExecutorInfoElement].
 */
interface DocRegistryExecutorInfoElementFactory {

    /**
     * Создать элемент для отображения списка исполнителей в ячейке реестра.
     *
     * @param context контекст
     * @param config конфигурация
     */
    fun <Model> ExecutorInfo(context: Context, config: DocRegistryExecutorInfoElementConfig) : DocRegistryCellElement<Model>
        where Model : DocRegistryCellModel, Model : DocExecutorInfoVmAware {
        // The internal element is returned as the public DocRegistryCellElement type. Callers
        // outside the module get it through this default method without seeing the class.
        return DocRegistryExecutorInfoElement(context, config)
    }

}
