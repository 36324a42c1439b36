/*
 * Supplies crud3 with the operations it needs on the device list. These are building an empty
 * filter and a pagination anchor, getting a collection from the provider, paging back and forward,
 * refreshing, disposing, and unpacking item-with-index pairs. The type arguments fix the filter,
 * anchor, collection, element, indexed item, Long index and observer types. Every method forwards
 * to the collection or provider and keeps no state. An observer is made from a crud3 callback by
 * createCollectionObserver and then attached by setObserver.
 */
package ru.gardetra.sbis.login.auth_security_list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceFilter
import ru.gardetra.sbis.userdevices.generated.ItemWithIndexOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.PaginationOfDeviceAnchor
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

/**
 * Обертка над [UserDevicesCollectionProvider] для ui слоя crud3.
 *
 * @param collectionProvider [UserDevicesCollectionProvider]
 */
internal class Crud3SecurityListWrapper(
    private val collectionProvider: UserDevicesCollectionProvider
) : Wrapper<
        DeviceFilter,
        PaginationOfDeviceAnchor,
        CollectionOfDeviceElement,
        DeviceElement,
        ItemWithIndexOfDeviceElement,
        Long,
        Crud3CollectionObserver> {

    override fun createEmptyFilter(): DeviceFilter {
        return DeviceFilter(0L)
    }

    override fun createPaginationAnchor(
        id: Long,
        direction: DirectionType
    ): PaginationOfDeviceAnchor {
        // The anchor is built from a null first argument, then the direction, then the given id.
        return PaginationOfDeviceAnchor(
            null,
            direction,
            id
        )
    }

    override fun createCollection(
        filter: DeviceFilter,
        anchor: PaginationOfDeviceAnchor
    ): CollectionOfDeviceElement {
        // The wrapper keeps no reference to the collection, so the caller must pass it back to
        // every other method here.
        return collectionProvider.get(filter, anchor)
    }

    override fun goPrev(
        collection: CollectionOfDeviceElement,
        prevId: Long
    ) {
        // The prevId and nextId values go straight to the collection's prev and next.
        collection.prev(prevId)
    }

    override fun goNext(
        collection: CollectionOfDeviceElement,
        nextId: Long
    ) {
        collection.next(nextId)
    }

    override fun refresh(element: CollectionOfDeviceElement) {
        element.refresh()
    }

    override fun dispose(element: CollectionOfDeviceElement) {
        element.dispose()
    }

    override fun getItem(element: ItemWithIndexOfDeviceElement): DeviceElement {
        return element.item
    }

    override fun getIndex(element: ItemWithIndexOfDeviceElement): Long {
        return element.index
    }

    override fun createCollectionObserver(callback: ObserverCallback<ItemWithIndexOfDeviceElement, DeviceElement>): Crud3CollectionObserver {
        // The observer is created detached; it receives nothing until setObserver attaches it to a
        // collection.
        return Crud3CollectionObserver(callback)
    }

    override fun setObserver(
        observer: Crud3CollectionObserver,
        collection: CollectionOfDeviceElement
    ) {
        collection.setObserver(observer)
    }
}
