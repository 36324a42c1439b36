/*
 * Forwards change notifications for a collection of SignViewModel items to an ObserverCallback,
 * passing each argument on unchanged. Begin-update and end-update are the only events it does not
 * forward, and it keeps no state of its own.
 */
package ru.gardetra.sbis.attachments.signature_list.data.crud3

import java.util.ArrayList

import ru.gardetra.sbis.attachments.generated.CollectionObserverOfSignViewModel
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfSignViewModel
import ru.gardetra.sbis.attachments.generated.SignViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class Crud3SignatureCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndexOfSignViewModel, SignViewModel>
) : CollectionObserverOfSignViewModel(), CollectionObserver<SignViewModel> {
    /**
     * The callback is never told where an update batch starts or ends, so it sees only the
     * individual change events in the order they arrive.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

    override fun onAdd(items: ArrayList<ItemWithIndexOfSignViewModel>) = callback.onAdd(items)

    override fun onAddStub(type: StubType, position: ViewPosition) = callback.onAddStub(type, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onMove(items: ArrayList<IndexPair>) = callback.onMove(items)

    override fun onRemove(items: ArrayList<Long>) = callback.onRemove(items)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onReplace(items: ArrayList<ItemWithIndexOfSignViewModel>) = callback.onReplace(items)

    /**
     * Unlike add and replace, reset carries bare SignViewModel items without index wrappers.
     */
    override fun onReset(items: ArrayList<SignViewModel>) = callback.onReset(items)
}
