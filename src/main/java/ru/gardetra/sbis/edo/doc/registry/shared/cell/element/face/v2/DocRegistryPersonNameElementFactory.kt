package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика [DocRegistryPersonNameElement].
 */
interface DocRegistryPersonNameElementFactory {

    /**
     * Создать элемент для отображения ФИО лица в ячейке реестра.
     *
     * @param context контекст
     * @param config конфигурация
     */
    fun <Model> PersonName(context: Context, config: DocRegistryPersonNameElementConfig) : DocRegistryCellElement<Model>
        where Model : DocRegistryCellModel, Model : DocPersonNameVmAware {
        // This default returns the internal element as DocRegistryCellElement. Callers outside the
        // module can create it without seeing the class.
        return DocRegistryPersonNameElement(context, config)
    }

}
