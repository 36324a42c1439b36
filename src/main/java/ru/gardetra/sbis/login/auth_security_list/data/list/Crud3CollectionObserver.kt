/*
 * Adapts the device collection's observer to the crud3 ObserverCallback. Each change notification
 * for add, move, remove, replace and reset, and for stubs and throbbers, is passed on with the
 * same arguments. The start and end of an update batch are not forwarded, so the callback sees
 * only the individual changes and never the batch boundaries.
 */
package ru.gardetra.sbis.login.auth_security_list.data.list

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.userdevices.generated.CollectionObserverOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.ItemWithIndexOfDeviceElement

/**
 * Обертка над [CollectionObserverOfDeviceElement] для ui слоя crud3.
 *
 * @param callback коллбэк слоя crud3
 */
internal class Crud3CollectionObserver(
    private val callback: ObserverCallback<ItemWithIndexOfDeviceElement, DeviceElement>
) : CollectionObserverOfDeviceElement() {

    override fun onBeginUpdate() {
        // Nothing
    }

    override fun onEndUpdate() {
        // Nothing
    }

    override fun onAdd(list: ArrayList<ItemWithIndexOfDeviceElement>) {
        callback.onAdd(list)
    }

    override fun onAddStub(type: StubType, position: ViewPosition) {
        callback.onAddStub(type, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onMove(list: ArrayList<IndexPair>) {
        callback.onMove(list)
    }

    /**
     * Removals arrive as Long values, the same index type that the wrapper's getIndex returns.
     */
    override fun onRemove(list: ArrayList<Long>) {
        callback.onRemove(list)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(list: ArrayList<ItemWithIndexOfDeviceElement>) {
        callback.onReplace(list)
    }

    /**
     * Reset passes plain elements without indexes, unlike add and replace, which pass items paired
     * with their index.
     */
    override fun onReset(list: ArrayList<DeviceElement>) {
        callback.onReset(list)
    }
}
