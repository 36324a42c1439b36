/*
 * Builds the hierarchical "My documents" collection for a filter and keeps the storage that backs
 * it. On the first call, createCollection asks the storage provider for a storage. It passes the
 * filter's controller model and a single forward pagination unit, then saves that storage and
 * returns its collection. When a storage is already kept, the result of changeFilter on that
 * storage is returned instead. The provider is used again only if changeFilter yields null.
 * dispose releases whatever storage is kept.
 */
package ru.gardetra.sbis.my_documents.collection

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFactory
import ru.gardetra.sbis.mydoc.generated.MyDocsAnchor
import ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider
import ru.gardetra.sbis.mydoc.generated.MyDocsFilter
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * @param storageProvider Адаптер-провайдер хранилища коллекции ("Мои документы") для работы со списком документов.
 *
 * Фабрика коллекции списка "Мои документы".
 * Если хранилище уже создано, у него меняется фильтр, иначе создаётся новое хранилище.
 */
@ExcludeFromCoverageGenerated
internal class MyDocumentsCollectionFactory(
    private val storageProvider: MyDocsCollectionStorageProvider
) : DocCollectionFactory<MyDocumentsCollectionFilter, ParcelableTuple1<UUID>, MyDocsViewModel> {

    /**
     * Null until the first createCollection; it is reassigned every time the provider path builds
     * a new storage.
     */
    private var storage: CollectionStorage<MyDocsViewModel, ParcelableTuple1<UUID>, MyDocsFilter>? = null

    /**
     * Does nothing before the first createCollection, because no storage exists yet.
     */
    override fun dispose() {
        storage?.dispose()
    }

    override fun createCollection(
        filter: MyDocumentsCollectionFilter,
        pageSize: Int
    ): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
        // pageSize is read only when a new storage is built, because the changeFilter path does
        // not receive it. The also block saves the storage before get() extracts the collection,
        // so the next call takes the changeFilter path.
        return storage
            ?.changeFilter(filter.toControllerModel())
            ?: storageProvider
                .get(
                    filter.toControllerModel(),
                    HierarchyPagination<ParcelableTuple1<UUID>, MyDocsAnchor>().apply {
                        // A single pagination unit with no identifier, moving forward pageSize
                        // items per page.
                        units = arrayListOf(
                            PaginationUnit<ParcelableTuple1<UUID>, MyDocsAnchor>().apply {
                                identifier = null
                                // pageSize is widened to Long for the page count; for example, 48
                                // becomes 48L.
                                pagination = Pagination(null, DirectionType.FORWARD, pageSize.toLong())
                            }
                        )
                    }
                )
                .also { storage = it }
                .get()
    }
}
