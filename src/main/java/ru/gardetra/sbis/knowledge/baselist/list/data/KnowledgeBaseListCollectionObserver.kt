/*
 * Adapts the generated collection observer interface to the shared ObserverCallback by passing
 * each stub, throbber and item change event to the callback given at construction, with the
 * arguments unchanged. Batch begin and end markers are dropped, so the callback sees each change
 * as a separate event with no surrounding update notification.
 */
package ru.gardetra.sbis.knowledge.baselist.list.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wiki.generated.CollectionObserverOfKnowledgeBaseHierarchyViewModel
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel

/**
 * Holds no state besides the callback, so event order is exactly the order the collection reports.
 */
class KnowledgeBaseListCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<KnowledgeBaseHierarchyViewModel>, KnowledgeBaseHierarchyViewModel>
) : CollectionObserverOfKnowledgeBaseHierarchyViewModel {

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    /**
     * Added and replaced items carry their collection index in ItemWithIndex, while removals carry
     * only the indices.
     */
    override fun onAdd(param: ArrayList<ItemWithIndex<KnowledgeBaseHierarchyViewModel>>) {
        callback.onAdd(param)
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        callback.onMove(param)
    }

    override fun onRemove(index: ArrayList<Long>) {
        callback.onRemove(index)
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<KnowledgeBaseHierarchyViewModel>>) {
        callback.onReplace(param)
    }

    override fun onReset(items: ArrayList<KnowledgeBaseHierarchyViewModel>) {
        callback.onReset(items)
    }

    /**
     * Both batch markers return Unit without notifying the callback.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit
}
