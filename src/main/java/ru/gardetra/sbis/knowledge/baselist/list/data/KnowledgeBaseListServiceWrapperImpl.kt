/*
 * Connects the generic CRUD list code to the knowledge base hierarchy service. It creates
 * collections from a filter and a pagination, wraps observer callbacks and forwards paging,
 * refresh and disposal calls to the collection. createEmptyFilter always builds its filter from
 * the folder UUID and the favorites mode given at construction. The observer made by
 * createCollectionObserver is attached to a collection through setObserver.
 */
package ru.gardetra.sbis.knowledge.baselist.list.data

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyAnchor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyCollectionProvider
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel

/**
 * @SelfDocumented
 */
internal class KnowledgeBaseListServiceWrapperImpl(
    private val collectionProvider: DependencyProvider<KnowledgeBaseHierarchyCollectionProvider>,
    private val mode: CarouselOfFavoritedMode,
    private val folderUuid: UUID? = null
) : KnowledgeBaseListServiceWrapper {

    override fun createCollection(
        filter: KnowledgeBaseHierarchyFilter,
        anchor: Pagination<KnowledgeBaseHierarchyAnchor>
    ): Collection<KnowledgeBaseHierarchyViewModel> {
        // The hierarchy provider is resolved through DependencyProvider on every call rather than
        // kept in a field.
        return collectionProvider.get().get(filter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<
            ItemWithIndex<KnowledgeBaseHierarchyViewModel>,
            KnowledgeBaseHierarchyViewModel>
    ): KnowledgeBaseListCollectionObserver {
        return KnowledgeBaseListCollectionObserver(observer)
    }

    override fun createEmptyFilter(): KnowledgeBaseHierarchyFilter {
        // A null folderUuid, the constructor default, goes into the filter as is.
        return KnowledgeBaseHierarchyFilter(folderUuid, mode)
    }

    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<KnowledgeBaseHierarchyAnchor> {
        // No anchor item is given, so paging has no reference position; only the direction and the
        // page size come from the caller.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun dispose(collection: Collection<KnowledgeBaseHierarchyViewModel>) {
        collection.dispose()
    }

    /**
     * getIndex and getItem split an ItemWithIndex so the generic code can place each item by its
     * collection index.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<KnowledgeBaseHierarchyViewModel>): Long {
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndex<KnowledgeBaseHierarchyViewModel>): KnowledgeBaseHierarchyViewModel {
        return itemWithIndex.item
    }

    override fun goNext(collection: Collection<KnowledgeBaseHierarchyViewModel>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<KnowledgeBaseHierarchyViewModel>, count: Long) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<KnowledgeBaseHierarchyViewModel>) {
        collection.refresh()
    }

    override fun setObserver(
        observer: KnowledgeBaseListCollectionObserver,
        toCollection: Collection<KnowledgeBaseHierarchyViewModel>
    ) {
        toCollection.setObserver(observer)
    }
}
