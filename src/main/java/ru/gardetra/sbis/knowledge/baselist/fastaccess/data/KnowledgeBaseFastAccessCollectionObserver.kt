/*
 * Adapts the generated fast access collection observer to the shared crud3 ObserverCallback. Each
 * change notification is passed on unchanged, with the same arguments, while the begin and end
 * update markers do nothing here.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wiki.generated.CollectionObserverOfFastAccessViewModel
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel

class KnowledgeBaseFastAccessCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<FastAccessViewModel>, FastAccessViewModel>
) : CollectionObserverOfFastAccessViewModel {
    override fun onAdd(param: ArrayList<ItemWithIndex<FastAccessViewModel>>) {
        callback.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * Update batch boundaries are not forwarded, so the callback sees only the single add, move,
     * remove, replace, stub, throbber and reset events between them.
     */
    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        callback.onMove(param)
    }

    /**
     * Removals arrive as a list of Long indices rather than items, and they are forwarded as they
     * are.
     */
    override fun onRemove(index: ArrayList<Long>) {
        callback.onRemove(index)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<FastAccessViewModel>>) {
        callback.onReplace(param)
    }

    override fun onReset(items: ArrayList<FastAccessViewModel>) {
        callback.onReset(items)
    }

}
