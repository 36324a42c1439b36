/*
 * Binds a paginable client collection service to the generic Wrapper contract so shared list code
 * can drive it. A collection is created from a filter and a pagination anchor. It is observed
 * through a ClientCrud3CollectionObserver that forwards events to a callback. Paging with next and
 * prev, refreshing and disposing are each delegated directly to the collection model. The filter
 * given at construction is returned whenever an empty filter is requested. The companion builds a
 * default filter restricted to person clients.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.CollectionOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crm.generated.PaginationOfClientCollectionAnchor
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

class ClientCrud3ServiceWrapper(
    private val collectionProvider: ClientPaginableCollection,
    private val defaultFilter: ClientCollectionFilter
) : Wrapper<CollectionOfClientListViewModel, ClientCrud3CollectionObserver, ClientCollectionFilter,
        PaginationOfClientCollectionAnchor, ItemWithIndexOfClientListViewModel, ClientListViewModel> {

    override fun createCollection(
        filter: ClientCollectionFilter,
        paginationAnchor: PaginationOfClientCollectionAnchor
    ) = collectionProvider.get(filter, paginationAnchor)

    override fun goNext(model: CollectionOfClientListViewModel, index: Long) {
        model.next(index)
    }

    override fun goPrev(model: CollectionOfClientListViewModel, index: Long) {
        model.prev(index)
    }

    override fun refresh(model: CollectionOfClientListViewModel) {
        model.refresh()
    }

    override fun dispose(model: CollectionOfClientListViewModel) {
        model.dispose()
    }

    override fun getIndex(item: ItemWithIndexOfClientListViewModel) = item.index

    override fun getItem(item: ItemWithIndexOfClientListViewModel) = item.item

    override fun setObserver(
        observer: ClientCrud3CollectionObserver,
        model: CollectionOfClientListViewModel
    ) {
        model.setObserver(observer)
    }

    override fun createCollectionObserver(callback: ObserverCallback<ItemWithIndexOfClientListViewModel, ClientListViewModel>) =
        ClientCrud3CollectionObserver(callback)

    /**
     * Returns the same filter instance on every call rather than a fresh one. Any property changes
     * a caller makes to it stay visible on later calls.
     */
    override fun createEmptyFilter() = defaultFilter

    override fun createPaginationAnchor(position: Long, direction: DirectionType) =
        PaginationOfClientCollectionAnchor(null, direction, position)

    companion object {

        /**
         * Provide default filter for fetching corresponding data from CRM service
         */
        fun defaultFilter() = ClientCollectionFilter().apply {
            // Sets a contact data limit of 2 alongside the four phone and email contact types
            // below, within a query restricted to person clients.
            contactDataLimit = 2
            contactDataTypes = arrayListOf(ContactDataType.PHONE, ContactDataType.MOBILE_PHONE, ContactDataType.WORK_PHONE, ContactDataType.EMAIL)
            type = ClientType.PERSON
            requisites = arrayListOf("ClientContactData")
            folderKind = arrayListOf(4)
        }
    }
}
