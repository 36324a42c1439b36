/*
 * Adapts the collection observer interface to the adapter's ObserverCallback by forwarding each
 * change event with its arguments unchanged. The begin and end update notifications are dropped.
 * The callback therefore receives the single add, move, remove, replace, reset, stub and throbber
 * events without batch boundaries.
 */
package ru.gardetra.sbis.auth_settings.list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.userdevices.generated.CollectionObserverOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement

/**
 * Observer для коллекции сессий crud3.
 * @param callback колбэк от адаптера
 */
internal class Crud3CollectionObserver(private val callback: ObserverCallback<ItemWithIndex<DeviceElement>, DeviceElement>) :
    CollectionObserverOfDeviceElement {

    override fun onAdd(items: ArrayList<ItemWithIndex<DeviceElement>>) {
        callback.onAdd(items)
    }

    override fun onAddStub(type: StubType, position: ViewPosition) {
        callback.onAddStub(type, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * Nothing marks the start of a batch for the callback. Each event inside the batch is
     * forwarded as it arrives.
     */
    override fun onBeginUpdate() {
        // not implemented
    }

    override fun onEndUpdate() {
        // not implemented
    }

    override fun onMove(items: ArrayList<IndexPair>) {
        callback.onMove(items)
    }

    override fun onRemove(indexes: ArrayList<Long>) {
        callback.onRemove(indexes)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<DeviceElement>>) {
        callback.onReplace(items)
    }

    /**
     * Unlike onAdd and onReplace, reset delivers plain elements without indexes.
     */
    override fun onReset(items: ArrayList<DeviceElement>) {
        callback.onReset(items)
    }
}
