package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика [DocRegistryPersonPhotoElement].
 */
interface DocRegistryPersonPhotoElementFactory {

    /**
     * Создать элемент для отображения фото или логотипа лица в ячейке реестра.
     *
     * @param context контекст
     * @param config конфигурация
     */
    fun <Model> PersonPhoto(context: Context, config: DocRegistryPersonPhotoElementConfig) : DocRegistryCellElement<Model>
        where Model : DocRegistryCellModel, Model : DocPersonPhotoVmAware {
        // This default returns the internal element as DocRegistryCellElement. Callers outside the
        // module can create it without seeing the class.
        return DocRegistryPersonPhotoElement(context, config)
    }

}
