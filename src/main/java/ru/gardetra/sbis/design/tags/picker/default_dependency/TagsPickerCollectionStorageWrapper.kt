/*
 * Forwards every CollectionStorage call to the LazyStorageDelegate through class delegation. init
 * builds the real storage from the provider for a given filter and anchor, then hands it to that
 * delegate, so the wrapper can be created before any storage exists.
 */
package ru.gardetra.sbis.design.tags.picker.default_dependency

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionStorage
import ru.gardetra.sbis.design.tags.picker.utils.LazyStorageDelegate
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

import timber.log.Timber

/**
 * Дефолтная реализация хранилища табличных данных для списка пикера тегов
 *
 * @param storageProvider провайдер хранилища табличных данных
 * @param delegate делегат, которому передаются операции с хранилищем
 */
class TagsPickerCollectionStorageWrapper<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, ANCHOR>(
    private val storageProvider: DependencyProvider<CollectionStorageProvider<SOURCE_ITEM, IDENTIFIER, FILTER, ANCHOR>>,
    private val delegate: LazyStorageDelegate<SOURCE_ITEM, IDENTIFIER, FILTER, ANCHOR> = LazyStorageDelegate()
) : TagsPickerCollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER, ANCHOR>,
    CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER> by delegate {

    /**
     * Calling init again with a new filter or anchor drops the old storage and builds a fresh one
     * for exactly those arguments.
     */
    override fun init(filter: FILTER, anchor: HierarchyPagination<IDENTIFIER, ANCHOR>) {
        // The provider is fetched from the DependencyProvider on each init instead of being kept
        // in a field.
        val provider = storageProvider.get()
        // The old storage is disposed before the new one is requested, so if provider.get throws,
        // the delegate stays disposed and holds no new storage.
        delegate.dispose()
        val storage = provider.get(filter, anchor)
        Timber.d("TagCollectionStorage initStorage")
        // From here on, the forwarded CollectionStorage calls go to the new storage.
        delegate.init(storage)
    }
}
