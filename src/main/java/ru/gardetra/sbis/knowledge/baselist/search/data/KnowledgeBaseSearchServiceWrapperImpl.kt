/*
 * Adapts the generated search collection API to the KnowledgeBaseSearchServiceWrapper interface.
 * Filters come from the injected factory and collections from the provider. Callers wrap their
 * callback with createCollectionObserver and attach it with setObserver. Most methods pass their
 * arguments straight to the Collection or unpack an ItemWithIndex, and keep no state of their own.
 */
package ru.gardetra.sbis.knowledge.baselist.search.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterFactory
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.SearchAnchor
import ru.gardetra.sbis.wiki.generated.SearchCollectionProvider
import ru.gardetra.sbis.wiki.generated.SearchFilter
import ru.gardetra.sbis.wiki.generated.SearchViewModel

/**
 * Default implementation for the [KnowledgeBaseSearchServiceWrapper].
 */
internal class KnowledgeBaseSearchServiceWrapperImpl(
  private val collectionProvider: DependencyProvider<SearchCollectionProvider>,
  private val filterFactory: KnowledgeBaseSearchFilterFactory
) : KnowledgeBaseSearchServiceWrapper {

  /**
   * The factory is asked again on each call, so every new filter reflects the factory's state at
   * that moment.
   */
  override fun createEmptyFilter(): SearchFilter = filterFactory.create()

  /**
   * Only the page size and direction come from the caller; the first constructor argument is
   * always null.
   */
  override fun createPaginationAnchor(
    itemsOnPage: Long,
    directionType: DirectionType
  ): Pagination<SearchAnchor> = Pagination(null, directionType, itemsOnPage)

  /**
   * The provider is looked up through DependencyProvider when this method runs, not when the
   * wrapper is built.
   */
  override fun createCollection(
    filter: SearchFilter,
    anchor: Pagination<SearchAnchor>
  ): Collection<SearchViewModel> = collectionProvider.get().get(filter, anchor)

  /**
   * Wrapping alone does not attach the observer; setObserver must still be called with the
   * collection.
   */
  override fun createCollectionObserver(
    observer: ObserverCallback<ItemWithIndex<SearchViewModel>, SearchViewModel>
  ): KnowledgeBaseSearchCollectionObserver = KnowledgeBaseSearchCollectionObserver(observer)

  override fun getItem(itemWithIndex: ItemWithIndex<SearchViewModel>): SearchViewModel = itemWithIndex.item

  override fun getIndex(itemWithIndex: ItemWithIndex<SearchViewModel>): Long = itemWithIndex.index

  /**
   * Refresh, dispose and paging all act on the collection that was passed in, so the caller owns
   * its lifetime.
   */
  override fun refresh(collection: Collection<SearchViewModel>) = collection.refresh()

  override fun dispose(collection: Collection<SearchViewModel>) = collection.dispose()

  /**
   * The index is passed through unchanged; its meaning is defined by Collection.next and
   * Collection.prev.
   */
  override fun goNext(collection: Collection<SearchViewModel>, index: Long) = collection.next(index)

  override fun goPrev(collection: Collection<SearchViewModel>, index: Long) = collection.prev(index)

  /**
   * The observer argument comes first and the collection second, the reverse of the underlying
   * call.
   */
  override fun setObserver(
    observer: KnowledgeBaseSearchCollectionObserver,
    toCollection: Collection<SearchViewModel>
  ) = toCollection.setObserver(observer)

}
