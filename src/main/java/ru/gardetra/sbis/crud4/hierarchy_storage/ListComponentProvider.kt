package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Bundle
import android.os.Parcelable

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Провайдер для компоненты списка. Позволяет создать фрагмент внутри ListHostFragment. Обладает настройками коллекции, параметрами, необходимыми
 * для создания StorageProvider.
 *
 * @param <SOURCE_ITEM>         Тип данных в Collection
 * @param <IDENTIFIER>          Тип идентификатор элемента
 * @param <FILTER>              Тип filter модели
 * @param <PATH_MODEL>          Тип мета данных для path
 */
interface ListComponentProvider<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, PATH_MODEL, ANCHOR> :
    CollectionStorageProviderFactory<SOURCE_ITEM, IDENTIFIER, FILTER, ANCHOR>, CollectionSettingsProvider<IDENTIFIER>, Parcelable {
    /**
     * Creates the list fragment. savedForNavigation may be null.
     */
    fun create(savedForNavigation: Bundle?): ListComponentFragment<SOURCE_ITEM, FILTER, PATH_MODEL, IDENTIFIER>
}
