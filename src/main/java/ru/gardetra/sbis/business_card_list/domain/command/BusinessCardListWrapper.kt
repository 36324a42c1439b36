/*
 * Plugs the controller's business card collection into the generic list Wrapper. Its methods hand
 * out the filter and a pagination anchor, and createCollection opens a collection through
 * BusinessCardCollectionProvider. createCollectionObserver wraps the list's callback in a
 * BusinessCardListObserver, and setObserver attaches it to the collection. refresh, goPrev, goNext
 * and dispose forward straight to the collection. getItem and getIndex unpack the IndexedValue
 * models that the observer emits.
 */
package ru.gardetra.sbis.business_card_list.domain.command

import ru.gardetra.business.card.mobile.generated.BusinessCardAnchor
import ru.gardetra.business.card.mobile.generated.BusinessCardCollectionProvider
import ru.gardetra.business.card.mobile.generated.BusinessCardFilter
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.business.card.mobile.generated.BusinessCard as BusinessCardController

/**
 * Обёртка коллекции визиток контроллера для списка: коллекция создаётся провайдером контроллера, её
 * визитки приходят в список моделями [BusinessCard].
 *
 * @param filter фильтр, с которым создаётся коллекция
 */
internal class BusinessCardListWrapper(
    private val filter: BusinessCardListFilter
) : Wrapper<
    Collection<BusinessCardController>,
    BusinessCardListObserver,
    BusinessCardListFilter,
    Pagination<BusinessCardAnchor>,
    IndexedValue<BusinessCard>,
    BusinessCard> {

    /**
     * Returns the filter injected at construction, so the "empty" filter is always the person
     * filter this wrapper was built with.
     */
    override fun createEmptyFilter(): BusinessCardListFilter = filter

    /**
     * The anchor object is null, so the pagination carries only the direction and the numeric
     * position.
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType): Pagination<BusinessCardAnchor> =
        Pagination(null, direction, position)

    /**
     * The controller's filter carries no criteria: the collection holds the current user's cards.
     */
    override fun createCollection(
        params: BusinessCardListFilter,
        paginationAnchor: Pagination<BusinessCardAnchor>
    ): Collection<BusinessCardController> =
        BusinessCardCollectionProvider.instance().get(BusinessCardFilter(), paginationAnchor)

    override fun setObserver(observer: BusinessCardListObserver, collection: Collection<BusinessCardController>) =
        collection.setObserver(observer)

    /**
     * Each call creates a new observer around the given callback; nothing is reused between
     * collections.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<IndexedValue<BusinessCard>, BusinessCard>
    ): BusinessCardListObserver = BusinessCardListObserver(observer)

    override fun refresh(collection: Collection<BusinessCardController>) = collection.refresh()

    override fun goPrev(collection: Collection<BusinessCardController>, position: Long) = collection.prev(position)

    override fun goNext(collection: Collection<BusinessCardController>, position: Long) = collection.next(position)

    override fun dispose(collection: Collection<BusinessCardController>) = collection.dispose()

    override fun getItem(model: IndexedValue<BusinessCard>): BusinessCard = model.value

    /**
     * Widens the Int index back to Long, e.g. IndexedValue(5, card) yields 5.
     */
    override fun getIndex(model: IndexedValue<BusinessCard>): Long = model.index.toLong()
}
