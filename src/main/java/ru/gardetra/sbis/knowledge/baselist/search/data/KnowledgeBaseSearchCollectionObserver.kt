/*
 * Adapts the generated CollectionObserverOfSearchViewModel interface to the CRUD3
 * ObserverCallback. Each add, move, remove, replace, reset, stub and throbber event is handed to
 * the callback unchanged, with the same arguments. Only the update-boundary notifications are
 * dropped.
 */
package ru.gardetra.sbis.knowledge.baselist.search.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wiki.generated.CollectionObserverOfSearchViewModel
import ru.gardetra.sbis.wiki.generated.SearchViewModel

/**
 * Адаптер для интерфейса [CollectionObserverOfSearchViewModel].
 *
 * @param callback - callback с коллекцией отфильтрованных данных
 */
internal class KnowledgeBaseSearchCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<SearchViewModel>, SearchViewModel>
) : CollectionObserverOfSearchViewModel {

    /**
     * The begin and end markers are ignored, so the callback sees only the individual change
     * events and no grouping between them.
     */
    override fun onBeginUpdate() {}
    override fun onEndUpdate() {}

    /**
     * Item indexes carried in ItemWithIndex are passed through unchanged; this class does no
     * reindexing or copying.
     */
    override fun onAdd(param: ArrayList<ItemWithIndex<SearchViewModel>>) = callback.onAdd(param)

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onMove(param: ArrayList<IndexPair>) = callback.onMove(param)

    override fun onRemove(index: ArrayList<Long>) = callback.onRemove(index)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onReplace(param: ArrayList<ItemWithIndex<SearchViewModel>>) = callback.onReplace(param)

    /**
     * A reset hands over the whole new item list, which the callback uses in place of its current
     * contents.
     */
    override fun onReset(items: ArrayList<SearchViewModel>) = callback.onReset(items)
}
