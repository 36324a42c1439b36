package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика для создания элементов [DocRegistryCellDateElement].
 */
public interface DocRegistryCellDateElementFactory {

    /**
     * Создает новый элемент и возвращает его как [DocRegistryCellElement].
     *
     * @param config  конфигуратор элемента ячейки
     * @param context контекст для создания представлений
     * @return  созданный элемент, приведенный к [DocRegistryCellElement]
     */
    public fun <Model> Date(
        context: Context,
        config: DocRegistryCellDateConfig
    ): DocRegistryCellElement<Model> where Model : DocRegistryCellModel, Model : DocDateVmAware {
        // The where-clause makes Model both a DocRegistryCellModel and a DocDateVmAware, which
        // DocRegistryCellDateElement needs. The element is then returned as the plain
        // DocRegistryCellElement.
        return DocRegistryCellDateElement(context, config)
    }
}
