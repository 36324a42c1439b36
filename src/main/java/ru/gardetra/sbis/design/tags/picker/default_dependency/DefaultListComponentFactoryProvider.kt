package ru.gardetra.sbis.design.tags.picker.default_dependency

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory

/**
 * Поставщик дефолтной реализации фабрики для компонента списка пикера тегов
 *
 */
object DefaultListComponentFactoryProvider {

    /**
     * Возвращает фабрику по-умолчанию для создания зависимостей пикера тегов
     */
    fun getFactory(): TagsPickerListComponentFactory<*, *, *, *> = DefaultListComponentFactory()
}
