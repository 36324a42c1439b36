package ru.gardetra.sbis.design.tags.picker.contract

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultStubFactory
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Фабрика для зависимостей, необходимых для создания списка для пикера тегов.
 *
 * @param SOURCE_ITEM тип исходного элемента для пикера.
 * @param IDENTIFIER тип идентификатора исходного элемента.
 * @param FILTER тип операнда фильтрации.
 * @param ANCHOR тип указателя коллекции.
 */
interface TagsPickerListComponentFactory<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, ANCHOR> {

    /**
     * Функция, для создания предоставления коллекции.
     */
    fun createCollectionStorage(): CollectionStorageProvider<SOURCE_ITEM, IDENTIFIER, FILTER, ANCHOR>

    /**
     * Функция, для создания фабрики для фильтра списка пикера тегов.
     */
    fun createFilterFactory(): TagsPickerCollectionFilter.Factory<IDENTIFIER, FILTER, ANCHOR>

    /**
     * Функция, для создания маппера, для конвертации [SOURCE_ITEM] в [TagPickerItem].
     */
    fun createMapper(): AbstractTagsPickerItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, IDENTIFIER>

    /**
     * Функция, для создания фабрики заглушки для списка.
     */
    fun createStubFactory(): StubFactory = DefaultStubFactory()
}
