/*
 * Connects the generic crud3 list machinery to the user devices collection for the sessions list.
 * The provider creates a collection from a filter and pagination. An observer built from the
 * adapter callback is then attached with setObserver, after which refresh, goNext and goPrev move
 * through the collection and dispose releases it. getItem and getIndex unpack the indexed items
 * that the observer delivers.
 */
package ru.gardetra.sbis.auth_settings.list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.userdevices.generated.DeviceAnchor
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceFilter
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

/**
 * Обертка для взаимодействия с данными в списке сессий.
 */
internal class Crud3SecurityListWrapper(private val collectionProvider: UserDevicesCollectionProvider) :
    Wrapper<Collection<DeviceElement>, Crud3CollectionObserver, DeviceFilter, Pagination<DeviceAnchor>, ItemWithIndex<DeviceElement>, DeviceElement> {

    override fun createEmptyFilter(): DeviceFilter = DeviceFilter(0L)

    override fun createPaginationAnchor(limit: Long, direction: DirectionType): Pagination<DeviceAnchor> {
        // The anchor is always null, so only the direction and the limit passed in describe the
        // page.
        return Pagination(
                null,
                direction,
                limit
        )
    }

    override fun getItem(crudObject: ItemWithIndex<DeviceElement>): DeviceElement = crudObject.item

    override fun getIndex(crudObject: ItemWithIndex<DeviceElement>): Long = crudObject.index

    override fun createCollection(
        filter: DeviceFilter,
        pagination: Pagination<DeviceAnchor>
    ): Collection<DeviceElement> = collectionProvider.get(filter, pagination)

    override fun refresh(collection: Collection<DeviceElement>) {
        collection.refresh()
    }

    /**
     * The offset goes to the collection unchanged; goPrev does the same with prev.
     */
    override fun goNext(collection: Collection<DeviceElement>, offset: Long) {
        collection.next(offset)
    }

    override fun goPrev(collection: Collection<DeviceElement>, offset: Long) {
        collection.prev(offset)
    }

    override fun createCollectionObserver(callback: ObserverCallback<ItemWithIndex<DeviceElement>, DeviceElement>): Crud3CollectionObserver {
        return Crud3CollectionObserver(callback)
    }

    /**
     * The collection pushes its changes to this observer. Building the observer through
     * createCollectionObserver makes the adapter callback the final receiver.
     */
    override fun setObserver(observer: Crud3CollectionObserver, toCollection: Collection<DeviceElement>) {
        toCollection.setObserver(observer)
    }

    override fun dispose(collection: Collection<DeviceElement>) {
        collection.dispose()
    }
}
