/*
 * Adapts the DurvCollectionProvider collection to the generic Crud3 Wrapper contract. The filter
 * given to the constructor serves as the starting filter, and first-page pagination carries no
 * anchor. Collections come from the provider on demand. Each collection change is forwarded to the
 * ObserverCallback through the adapter object, except the begin/end update brackets. Events reach
 * the callback only after setObserver has attached that adapter to a collection. Paging, refresh
 * and disposal are plain delegations to the collection.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import ru.gardetra.sbis.calendar.generated.CollectionObserverOfDurvViewModel
import ru.gardetra.sbis.calendar.generated.DurvAnchor
import ru.gardetra.sbis.calendar.generated.DurvCollectionProvider
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обертка Crud3API над [DurvCollectionProvider].
 */
internal class TimeRecordsDocumentsCrud3ServiceWrapper(
    private val durvFilter: DurvFilter,
    private val collectionProvider: DependencyProvider<DurvCollectionProvider> = DependencyProvider.create { DurvCollectionProvider.instance() }
) : Wrapper<Collection<DurvViewModel>, CollectionObserverOfDurvViewModel, DurvFilter, Pagination<DurvAnchor>, ItemWithIndex<DurvViewModel>, DurvViewModel> {

    // Returns the constructor-supplied instance on every call, not a newly built blank filter, so
    // every collection created from it starts with that same filter.
    override fun createEmptyFilter(): DurvFilter = durvFilter

    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<DurvAnchor> {
        // The anchor slot is left null, so only the direction and the page size are set; for
        // example, (20, direction) asks for 20 items in that direction from no fixed anchor.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<DurvViewModel>, DurvViewModel>): CollectionObserverOfDurvViewModel {
        return object : CollectionObserverOfDurvViewModel {
            /**
             * Update brackets are dropped, so the callback sees only the individual changes and
             * never a batch start or end.
             */
            override fun onBeginUpdate() {}

            override fun onEndUpdate() {}

            /**
             * Lists are passed through unchanged; no copying or index remapping happens here.
             */
            override fun onAdd(items: java.util.ArrayList<ItemWithIndex<DurvViewModel>>) {
                observer.onAdd(items)
            }

            override fun onAddStub(stubType: StubType, position: ViewPosition) {
                observer.onAddStub(stubType, position)
            }

            override fun onAddThrobber(position: ViewPosition) {
                observer.onAddThrobber(position)
            }

            override fun onMove(indexPairs: java.util.ArrayList<IndexPair>) {
                observer.onMove(indexPairs)
            }

            override fun onRemove(indexes: java.util.ArrayList<Long>) {
                observer.onRemove(indexes)
            }

            override fun onRemoveStub() {
                observer.onRemoveStub()
            }

            override fun onRemoveThrobber() {
                observer.onRemoveThrobber()
            }

            override fun onReplace(items: java.util.ArrayList<ItemWithIndex<DurvViewModel>>) {
                observer.onReplace(items)
            }

            override fun onReset(items: java.util.ArrayList<DurvViewModel>) {
                observer.onReset(items)
            }
        }
    }

    override fun setObserver(
        observer: CollectionObserverOfDurvViewModel,
        toCollection: Collection<DurvViewModel>
    ) {
        // Without this registration the observer built by createCollectionObserver never receives
        // any events.
        toCollection.setObserver(observer)
    }

    // Index and item are read straight from the pair, with no validation.
    override fun getIndex(itemWithIndex: ItemWithIndex<DurvViewModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<DurvViewModel>): DurvViewModel =
        itemWithIndex.item

    override fun createCollection(
        filter: DurvFilter,
        anchor: Pagination<DurvAnchor>
    ): Collection<DurvViewModel> {
        // The provider is resolved through DependencyProvider on each call. By default it uses
        // DurvCollectionProvider.instance(), and another provider can be injected through the
        // constructor.
        return collectionProvider.get().get(filter, anchor)
    }

    // count is how many items to request in the backward direction.
    override fun goPrev(collection: Collection<DurvViewModel>, count: Long) {
        collection.prev(count)
    }

    // count is how many items to request in the forward direction.
    override fun goNext(collection: Collection<DurvViewModel>, count: Long) {
        collection.next(count)
    }

    override fun refresh(collection: Collection<DurvViewModel>) {
        collection.refresh()
    }

    override fun dispose(collection: Collection<DurvViewModel>) {
        // The wrapper keeps no reference to collections, so the caller owns their lifetime and
        // must call this for each collection it created.
        collection.dispose()
    }
}
