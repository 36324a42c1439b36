/*
 * Adapts collection change notifications for the article table to an ObserverCallback. Each data
 * or placeholder event (reset, add, replace, move, remove, throbber, stub) is forwarded
 * one-to-one, with the same arguments. Update-batch boundaries are dropped, so the callback only
 * ever sees individual changes.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel
import ru.gardetra.sbis.wiki.generated.CollectionObserverOfArticlesTableViewViewModel

/**
 * Обсервер коллекции таблицы базы знаний статей.
 *
 * @property callback Обратный вызов для отслеживания изменений коллекции.
 */
class ArticleTableCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<ArticlesTableViewViewModel>, ArticlesTableViewViewModel>
) : CollectionObserverOfArticlesTableViewViewModel {
    /**
     * Begin and end of an update batch do nothing, so the callback gets no signal that several
     * following changes belong together.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

    /**
     * A reset hands over the complete new item list. Add and replace pass items paired with their
     * indices, and the lists go to the callback unchanged.
     */
    override fun onReset(items: ArrayList<ArticlesTableViewViewModel>) = callback.onReset(items)

    override fun onAdd(param: ArrayList<ItemWithIndex<ArticlesTableViewViewModel>>) = callback.onAdd(param)

    override fun onReplace(param: ArrayList<ItemWithIndex<ArticlesTableViewViewModel>>) = callback.onReplace(param)

    override fun onMove(param: ArrayList<IndexPair>) = callback.onMove(param)

    /**
     * Removal is reported as a list of Long indices, not as items.
     */
    override fun onRemove(index: ArrayList<Long>) = callback.onRemove(index)

    /**
     * Throbber and stub events keep their ViewPosition and stub type when relayed.
     */
    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onRemoveStub() = callback.onRemoveStub()
}
