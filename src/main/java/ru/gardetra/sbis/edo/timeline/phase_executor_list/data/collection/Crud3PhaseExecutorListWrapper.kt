package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.mobile.docflow.generated.TlStateAnchor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateProvider
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Crud3 wrapper for collection with [TlStateViewModel]s
 *
 * @property collectionProvider          Entity for creating [TlStateViewModel] collection
 * @property initFilter                  Initial phase execution parameters
 */
internal class Crud3PhaseExecutorListWrapper(
    private val collectionProvider: TlStateProvider,
    private val initFilter: PhaseExecutorsParams
) : Wrapper<Collection<TlStateViewModel>, Crud3PhaseExecutorListCollectionObserver, PhaseExecutorsParams,
    Pagination<TlStateAnchor>, ItemWithIndex<TlStateViewModel>, TlStateViewModel> {

    /**
     * The "empty" filter is the initial parameters, so a reset returns to the starting query
     * rather than an unfiltered one.
     */
    override fun createEmptyFilter(): PhaseExecutorsParams = initFilter

    /**
     * The anchor is always null, so paging depends only on direction and page size, never on a
     * position in the list.
     */
    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<TlStateAnchor> = Pagination(
        anchor = null,
        direction = directionType,
        itemsOnPage = itemsOnPage
    )

    /**
     * Get collection from controller, using filter and anchor from input
     *
     * @param filter        Filter source
     * @param anchor        Anchor source
     *
     * @return Collection with [TlStateViewModel], created by controller
     */
    override fun createCollection(
        filter: PhaseExecutorsParams,
        anchor: Pagination<TlStateAnchor>
    ): Collection<TlStateViewModel> {
        // The params are converted to a controller filter each time a collection is created.
        return collectionProvider.get(filter.createControllerFilter(), anchor)
    }

    /**
     * Method for creating callback observer of collection
     *
     * @param observer CRUD3 adapter
     *
     * @return Collection changes observer
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<TlStateViewModel>, TlStateViewModel>
    ): Crud3PhaseExecutorListCollectionObserver {
        // Each call creates a new observer around the given callback. No observer is shared
        // between collections.
        return Crud3PhaseExecutorListCollectionObserver(observer)
    }

    /**
     * Get item from collection input
     *
     * @param itemWithIndex Entity, based on CRUD3 item
     *
     * @return CRUD3 item
     */
    override fun getItem(itemWithIndex: ItemWithIndex<TlStateViewModel>): TlStateViewModel = itemWithIndex.item

    /**
     * Get index from collection input
     *
     * @param itemWithIndex Entity, based on CRUD3 item
     *
     * @return Element index
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<TlStateViewModel>): Long = itemWithIndex.index

    /**
     * Dispose source collection
     */
    override fun dispose(collection: Collection<TlStateViewModel>) = collection.dispose()

    /**
     * Cancel loading of source collection
     */
    override fun cancel(observer: Crud3PhaseExecutorListCollectionObserver) = super.cancel(observer)

    /**
     * Refresh collection
     */
    override fun refresh(collection: Collection<TlStateViewModel>) = collection.refresh()

    /**
     * Go to next page of collection
     * @param count number of elements
     */
    override fun goNext(collection: Collection<TlStateViewModel>, count: Long) = collection.next(count)

    /**
     * Go to previous page of collection
     * @param count number of elements
     */
    override fun goPrev(collection: Collection<TlStateViewModel>, count: Long) = collection.prev(count)

    /**
     * Once attached, the collection's events go through this observer straight to the adapter
     * callback.
     */
    override fun setObserver(observer: Crud3PhaseExecutorListCollectionObserver, toCollection: Collection<TlStateViewModel>){
        return toCollection.setObserver(observer)
    }
}
