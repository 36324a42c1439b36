/*
 * Adapts the support chats collection of one chats type to the generic crud3 Wrapper. A collection
 * comes from the provider, given a filter and a pagination anchor. It gets an observer built by
 * the factory around a crud3 callback. The other methods forward paging, refresh and disposal to
 * that collection. Items reach crud3 wrapped with an index, which getItem and getIndex unwrap.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.consultations.generated.CollectionObserverOfSupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.SupportChatsAnchor
import ru.gardetra.sbis.consultations.generated.SupportChatsCollectionProvider
import ru.gardetra.sbis.consultations.generated.SupportChatsListFilter
import ru.gardetra.sbis.consultations.generated.SupportChatsType
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обёртка crud3 над коллекцией чатов поддержки типа [chatsType].
 *
 * @param collectionProvider поставщик коллекции чатов поддержки
 * @param supportChatsListCollectionObserverFactory фабрика наблюдателя коллекции
 */
class ChannelCollectionCrud3ServiceWrapperImpl @AssistedInject constructor(
    @Assisted private val chatsType: SupportChatsType,
    private val collectionProvider: SupportChatsCollectionProvider,
    private val supportChatsListCollectionObserverFactory: SupportChatsListCollectionObserverFactory
) : Wrapper<
    Collection<SupportChatsViewModel>,
    CollectionObserverOfSupportChatsViewModel,
    SupportChatsListFilter,
    Pagination<SupportChatsAnchor>,
    ItemWithIndex<SupportChatsViewModel>,
    SupportChatsViewModel> {

    /**
     * The filter carries the chatsType fixed at construction, so every collection is limited to
     * that type.
     */
    override fun createEmptyFilter() = SupportChatsListFilter(chatsType)

    /**
     * The anchor holds no item, only the direction and position passed in.
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType) =
        Pagination<SupportChatsAnchor>(null, direction, position)

    override fun createCollection(params: SupportChatsListFilter, paginationAnchor: Pagination<SupportChatsAnchor>) =
        collectionProvider.get(params, paginationAnchor)

    /**
     * Crud3 passes the observer first; the collection API takes it on the collection itself.
     */
    override fun setObserver(observer: CollectionObserverOfSupportChatsViewModel, collection: Collection<SupportChatsViewModel>) =
        collection.setObserver(observer)

    /**
     * The factory wraps the crud3 callback, so collection events reach crud3 through
     * SupportChannelsListCollectionObserver.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<SupportChatsViewModel>, SupportChatsViewModel>
    ): CollectionObserverOfSupportChatsViewModel = supportChatsListCollectionObserverFactory.create(observer)

    override fun refresh(collection: Collection<SupportChatsViewModel>) = collection.refresh()

    /**
     * goPrev and goNext ask the collection for the page before or after the given position.
     */
    override fun goPrev(collection: Collection<SupportChatsViewModel>, position: Long) = collection.prev(position)

    override fun goNext(collection: Collection<SupportChatsViewModel>, position: Long) = collection.next(position)

    override fun dispose(collection: Collection<SupportChatsViewModel>) = collection.dispose()

    override fun getItem(model: ItemWithIndex<SupportChatsViewModel>) = model.item

    override fun getIndex(model: ItemWithIndex<SupportChatsViewModel>) = model.index
}
