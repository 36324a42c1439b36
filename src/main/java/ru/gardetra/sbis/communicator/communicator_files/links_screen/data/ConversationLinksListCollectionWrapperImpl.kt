/*
 * Adapts the generated link collection API to the wrapper interface that the list component calls.
 * The filter comes from filterHolder, and each collection is built from that filter plus a
 * pagination anchor through the provider. The observer has to be made by createCollectionObserver
 * before setObserver attaches it. Refresh, paging and dispose are forwarded directly to the given
 * collection.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.LinkAnchor
import ru.gardetra.sbis.communicator.generated.LinkCollectionProvider
import ru.gardetra.sbis.communicator.generated.LinkFilter
import ru.gardetra.sbis.communicator.generated.LinkViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обёртка коллекции ссылок переписки из [collectionProvider]; фильтр даёт [filterHolder].
 */
internal class ConversationLinksListCollectionWrapperImpl(
    private val collectionProvider: DependencyProvider<LinkCollectionProvider>,
    private val filterHolder: ConversationLinksListFilterHolder
) : ConversationLinksListCollectionWrapper {

    /**
     * Despite the name, this returns the holder's current filter, so a search query already
     * written by the store is included.
     */
    override fun createEmptyFilter(): LinkFilter = filterHolder()

    /**
     * The anchor object is null, so paging relies only on the position and the direction passed
     * in.
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType): Pagination<LinkAnchor> =
        Pagination(null, direction, position)

    /**
     * The provider is asked for the collection provider on every call, so each new filter or
     * anchor yields a fresh collection.
     */
    override fun createCollection(
        params: LinkFilter,
        paginationAnchor: Pagination<LinkAnchor>
    ): Collection<LinkViewModel> = collectionProvider.get().get(params, paginationAnchor)

    /**
     * Expects the observer built by createCollectionObserver around the list component's callback.
     */
    override fun setObserver(observer: ConversationLinksListCollectionObserver, collection: Collection<LinkViewModel>) {
        collection.setObserver(observer)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<LinkViewModel>, LinkViewModel>
    ): ConversationLinksListCollectionObserver = ConversationLinksListCollectionObserver(observer)

    override fun refresh(collection: Collection<LinkViewModel>) = collection.refresh()

    override fun goPrev(collection: Collection<LinkViewModel>, position: Long) = collection.prev(position)

    override fun goNext(collection: Collection<LinkViewModel>, position: Long) = collection.next(position)

    override fun dispose(collection: Collection<LinkViewModel>) = collection.dispose()

    /**
     * Unpacks a collection entry into the item and its index for the list component.
     */
    override fun getItem(model: ItemWithIndex<LinkViewModel>): LinkViewModel = model.item

    override fun getIndex(model: ItemWithIndex<LinkViewModel>): Long = model.index
}
