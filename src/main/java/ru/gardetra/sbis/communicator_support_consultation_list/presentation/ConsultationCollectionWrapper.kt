/*
 * Adapts the generic crud3 list machinery to the consultation collection of one source. The list
 * asks this wrapper for an empty filter and a pagination anchor, and builds a Collection from them
 * through ConsultationCollectionProvider. It then attaches an observer that relays collection
 * changes, and drives paging, refresh and disposal through the same wrapper. sourceId is fixed at
 * construction, so every filter created here targets the same source; another source needs another
 * wrapper.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.consultations.generated.ConsultationCollectionProvider
import ru.gardetra.sbis.consultations.generated.ConsultationListAnchor
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationListFilter
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обёртка crud3 над коллекцией консультаций источника [sourceId].
 *
 * @param collectionProvider поставщик коллекции консультаций
 */
internal class ConsultationCollectionWrapper(
    private val sourceId: UUID,
    private val collectionProvider: ConsultationCollectionProvider = ConsultationCollectionProvider.instance()
) : Wrapper<
    Collection<ConsultationListElementModel>,
    CollectionObserver<ConsultationListElementModel>,
    ConsultationListFilter,
    Pagination<ConsultationListAnchor>,
    ItemWithIndex<ConsultationListElementModel>,
    ConsultationListElementModel> {

    /**
     * This "empty" filter is not blank: it always carries sourceId, which is what limits the
     * collection to one source.
     */
    override fun createEmptyFilter() = ConsultationListFilter(sourceId)

    /**
     * No consultation anchor is set (null), so only the direction and the position index go into
     * Pagination.
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType) =
        Pagination<ConsultationListAnchor>(null, direction, position)

    /**
     * Collections come from the injected provider, which defaults to the shared
     * ConsultationCollectionProvider.instance(), so a caller can pass a different provider.
     */
    override fun createCollection(params: ConsultationListFilter, paginationAnchor: Pagination<ConsultationListAnchor>) =
        collectionProvider.get(params, paginationAnchor)

    override fun setObserver(
        observer: CollectionObserver<ConsultationListElementModel>,
        collection: Collection<ConsultationListElementModel>
    ) = collection.setObserver(observer)

    /**
     * Each collection callback is forwarded one to one to the crud3 ObserverCallback, keeping the
     * item and index types unchanged.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<ConsultationListElementModel>, ConsultationListElementModel>
    ): CollectionObserver<ConsultationListElementModel> = object : CollectionObserver<ConsultationListElementModel> {
        override fun onReset(items: ArrayList<ConsultationListElementModel>) = observer.onReset(items)
        override fun onAdd(items: ArrayList<ItemWithIndex<ConsultationListElementModel>>) = observer.onAdd(items)
        override fun onRemove(indexes: ArrayList<Long>) = observer.onRemove(indexes)
        override fun onMove(items: ArrayList<IndexPair>) = observer.onMove(items)
        override fun onReplace(items: ArrayList<ItemWithIndex<ConsultationListElementModel>>) = observer.onReplace(items)
        override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)
        override fun onRemoveThrobber() = observer.onRemoveThrobber()
        override fun onAddStub(stubType: StubType, position: ViewPosition) = observer.onAddStub(stubType, position)
        override fun onRemoveStub() = observer.onRemoveStub()
        // The begin and end markers of a batch are dropped, so the callback sees only the
        // individual changes between them.
        override fun onBeginUpdate() = Unit
        override fun onEndUpdate() = Unit
    }

    /**
     * refresh, goPrev, goNext and dispose each call straight through to the matching Collection
     * method, with goPrev and goNext mapping to prev and next.
     */
    override fun refresh(collection: Collection<ConsultationListElementModel>) = collection.refresh()

    override fun goPrev(collection: Collection<ConsultationListElementModel>, position: Long) = collection.prev(position)

    override fun goNext(collection: Collection<ConsultationListElementModel>, position: Long) = collection.next(position)

    override fun dispose(collection: Collection<ConsultationListElementModel>) = collection.dispose()

    /**
     * getItem and getIndex unpack ItemWithIndex so the list can place an added or replaced item at
     * its index.
     */
    override fun getItem(model: ItemWithIndex<ConsultationListElementModel>) = model.item

    override fun getIndex(model: ItemWithIndex<ConsultationListElementModel>) = model.index
}
