/*
 * Relays change notifications from the generated carousel collection to an ObserverCallback,
 * passing each list of items, indexes and moves, and each throbber or stub event, through
 * unchanged. The begin and end update markers are dropped, so the callback gets every add,
 * replace, remove, move or reset as a separate call rather than as one batch.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wiki.generated.CollectionObserverOfKnowledgeBaseFastAccessCarouselViewModel
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel

/** @SelfDocumented */
class ArticleCarouselCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>, KnowledgeBaseFastAccessCarouselViewModel>
) : CollectionObserverOfKnowledgeBaseFastAccessCarouselViewModel {

    /**
     * Does nothing and keeps no batching state, so the changes between this call and onEndUpdate
     * reach the callback one call at a time.
     */
    override fun onBeginUpdate() = Unit

    override fun onAdd(items: ArrayList<ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>>) {
        callback.onAdd(items)
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>>) {
        callback.onReplace(items)
    }

    override fun onRemove(indexes: ArrayList<Long>) {
        callback.onRemove(indexes)
    }

    override fun onMove(indexPairs: ArrayList<IndexPair>) {
        callback.onMove(indexPairs)
    }

    override fun onReset(items: ArrayList<KnowledgeBaseFastAccessCarouselViewModel>) {
        callback.onReset(items)
    }

    override fun onEndUpdate() = Unit

    /**
     * Loading-indicator and stub events carry only a position or a stub type, and they are
     * forwarded without being interpreted.
     */
    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

}
