/*
 * Supplies the crud3 Wrapper operations for fast access collections. It creates collections
 * through the provider from a filter and pagination, and wraps callbacks in
 * KnowledgeBaseFastAccessCollectionObserver. Paging, refresh, observer setting and disposal go
 * straight to the collection. The mode given at construction goes into every empty filter.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.FastAccessAnchor
import ru.gardetra.sbis.wiki.generated.FastAccessCollectionProvider
import ru.gardetra.sbis.wiki.generated.FastAccessFilter
import ru.gardetra.sbis.wiki.generated.FastAccessMode
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel

/**
 * Обертка для коллекции контента базы знаний.
 *
 * @property collectionProvider Фабрика получения коллекции.
 * @property mode Режим отображения быстрой навигации.
 */
internal class KnowledgeBaseFastAccessServiceWrapperImpl(
    private val collectionProvider: DependencyProvider<FastAccessCollectionProvider>,
    private val mode: FastAccessMode
) : KnowledgeBaseFastAccessServiceWrapper {

    /**
     * The provider is obtained through get() on each call and is not stored by this class.
     */
    override fun createCollection(filter: FastAccessFilter, anchor: Pagination<FastAccessAnchor>) =
        collectionProvider.get().get(filter, anchor)

    /**
     * Only the mode is set, so every empty filter from one wrapper is built from the same mode.
     */
    override fun createEmptyFilter(): FastAccessFilter = FastAccessFilter(mode)

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<FastAccessViewModel>, FastAccessViewModel>
    ) = KnowledgeBaseFastAccessCollectionObserver(observer)

    /**
     * The anchor is null; only the paging direction and the page size itemsOnPage are set.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType) =
        Pagination<FastAccessAnchor>(null, directionType, itemsOnPage)

    override fun dispose(collection: Collection<FastAccessViewModel>) = collection.dispose()

    /**
     * getIndex and getItem unpack the index and the item from the pairs that reach the observer.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<FastAccessViewModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<FastAccessViewModel>): FastAccessViewModel =
        itemWithIndex.item

    override fun goNext(collection: Collection<FastAccessViewModel>, count: Long) = collection.next(count)

    override fun goPrev(collection: Collection<FastAccessViewModel>, count: Long) = collection.prev(count)

    override fun refresh(collection: Collection<FastAccessViewModel>) = collection.refresh()

    override fun setObserver(
        observer: KnowledgeBaseFastAccessCollectionObserver,
        toCollection: Collection<FastAccessViewModel>
    ) = toCollection.setObserver(observer)

}
