package ru.gardetra.sbis.design.tags.picker.contract

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Интерфейс для адаптера к [CollectionStorage] для пикера тега.
 *
 * @param SOURCE_ITEM элемент исходной коллекции.
 * @param IDENTIFIER тип идентификатора.
 * @param FILTER тип фильтра.
 * @param ANCHOR тип указателя курсора.
 */
interface TagsPickerCollectionStorage<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, ANCHOR>
    : CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER> {

    /**
     * Функция для инициализации коллекции.
     *
     * @param filter фильтр для выборки данных.
     * @param anchor курсор для пагинации.
     */
    fun init(filter: FILTER, anchor: HierarchyPagination<IDENTIFIER, ANCHOR>)
}
