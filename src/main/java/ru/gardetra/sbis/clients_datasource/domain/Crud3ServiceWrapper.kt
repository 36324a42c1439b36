/*
 * Adapts the generated individual-suggest collection API to the generic Wrapper interface so
 * shared paging code can drive it. A caller gets a collection from createCollection with a filter
 * and an anchor, then attaches an observer built around a callback through setObserver. It pages
 * with goNext and goPrev, reloads with refresh and releases the collection with dispose. getItem
 * and getIndex unpack each item-with-index entry handed to that callback.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.CollectionOfIndividualSuggestModel
import ru.gardetra.sbis.crm.generated.IndividualSuggestCollectionProvider
import ru.gardetra.sbis.crm.generated.IndividualSuggestFilter
import ru.gardetra.sbis.crm.generated.IndividualSuggestModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfIndividualSuggestModel
import ru.gardetra.sbis.crm.generated.PaginationOfIndividualSuggestAnchor
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

class Crud3ServiceWrapper(
    private val collectionProvider: IndividualSuggestCollectionProvider
) : Wrapper {

    override fun createCollection(
        filter: IndividualSuggestFilter,
        anchor: PaginationOfIndividualSuggestAnchor
    ): CollectionOfIndividualSuggestModel {
        // Each call asks the provider for a new collection; nothing is cached here.
        return collectionProvider.get(filter, anchor)
    }

    /**
     * Not part of Wrapper; it wraps the callback so the result can be passed to setObserver.
     */
    fun createCollectionObserver(
        callback: ObserverCallback<ItemWithIndexOfIndividualSuggestModel, IndividualSuggestModel>
    ): Crud3CollectionObserver {
        return Crud3CollectionObserver(callback)
    }

    override fun getItem(model: ItemWithIndexOfIndividualSuggestModel): IndividualSuggestModel {
        return model.item
    }

    override fun getIndex(model: ItemWithIndexOfIndividualSuggestModel): Long {
        return model.index
    }

    override fun refresh(model: CollectionOfIndividualSuggestModel) {
        model.refresh()
    }

    /**
     * The from value is passed through unchanged as the position to page forward from.
     */
    override fun goNext(model: CollectionOfIndividualSuggestModel, from: Long) {
        model.next(from)
    }

    override fun goPrev(model: CollectionOfIndividualSuggestModel, from: Long) {
        model.prev(from)
    }

    override fun dispose(model: CollectionOfIndividualSuggestModel) {
        model.dispose()
    }

    override fun setObserver(
        observer: Crud3CollectionObserver,
        model: CollectionOfIndividualSuggestModel
    ) {
        model.setObserver(observer)
    }

    /**
     * A default-constructed filter, with no criteria set by this code.
     */
    override fun createEmptyFilter(): IndividualSuggestFilter {
        return IndividualSuggestFilter()
    }

    override fun createPaginationAnchor(
        position: Long,
        direction: DirectionType
    ): PaginationOfIndividualSuggestAnchor {
        // Only direction and position are filled and the first constructor argument stays null, so
        // a position of 0 and a direction build an anchor to hand to createCollection.
        return PaginationOfIndividualSuggestAnchor(null, direction, position)
    }
}
