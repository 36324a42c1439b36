package ru.gardetra.sbis.communicator.communicator_files.links_screen.data

import java.util.ArrayList

import ru.gardetra.sbis.communicator.generated.CollectionObserverOfLinkViewModel
import ru.gardetra.sbis.communicator.generated.LinkViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

import timber.log.Timber

/**
 * Обсервер коллекции ссылок чата.
 *
 * @property observer  коллбэки источника данных для коллекции.
 */
internal class ConversationLinksListCollectionObserver(
    private val observer: ObserverCallback<ItemWithIndex<LinkViewModel>, LinkViewModel>
) : CollectionObserverOfLinkViewModel {

    /**
     * Метод, вызываемый перед началом обновления коллекции.
     */
    override fun onBeginUpdate() {
    }

    /**
     * Метод, вызываемый после окончания обновления коллекции.
     */
    override fun onEndUpdate() {
    }

    /**
     * Метод, вызываемый перед добавлением нового элемента в коллекцию.
     *
     * @param newItems [ArrayList] из добавляемых элементов
     */
    override fun onAdd(newItems: ArrayList<ItemWithIndex<LinkViewModel>>) {
        // Only the count is logged here and in the other handlers; item contents never reach the
        // log.
        Timber.d("ConversationLinksCollection.onAdd ${newItems.size}")
        // The same list instance is forwarded without copying or filtering. onBeginUpdate and
        // onEndUpdate forward nothing, so the callback sees only these individual changes.
        observer.onAdd(newItems)
    }

    /**
     * Метод, вызываемый после удаления элемента(элементов) из коллекции.
     *
     * @param indexes [ArrayList] индексов удаляемых элементов
     */
    override fun onRemove(indexes: ArrayList<Long>) {
        // Indexes stay Long as received; nothing here narrows them to Int.
        Timber.d("ConversationLinksCollection.onRemove ${indexes.size}")
        observer.onRemove(indexes)
    }

    /**
     * Метод, вызываемый при замене элемента коллекции другим.
     *
     * @param items  [ArrayList] элементов в виде [ItemWithIndex].
     */
    override fun onReplace(items: ArrayList<ItemWithIndex<LinkViewModel>>) {
        Timber.d("ConversationLinksCollection.onReplace ${items.size}")
        observer.onReplace(items)
    }

    /**
     * Метод, вызываемый после перестановки одного или нескольких элементов в коллекции.
     *
     * @param indexPairs  [ArrayList] пар индекс: [IndexPair].
     */
    override fun onMove(indexPairs: ArrayList<IndexPair>) {
        Timber.d("ConversationLinksCollection.onMove ${indexPairs.size}")
        observer.onMove(indexPairs)
    }

    /**
     * Метод, вызываемый перед добавлением всех элементов в пустую коллекцию.
     *
     * @param newItems  новые элементы коллекции.
     */
    override fun onReset(newItems: ArrayList<LinkViewModel>) {
        // Unlike onAdd, reset items carry no ItemWithIndex, because the whole collection is
        // refilled from empty.
        Timber.d("ConversationLinksCollection.onReset ${newItems.size}")
        observer.onReset(newItems)
    }

    /**
     * Метод, вызываемый перед добавлением заглушки.
     */
    override fun onAddStub(type: StubType, position: ViewPosition) {
        // Type and position are logged so a shown placeholder can be traced back to the event that
        // added it.
        Timber.d("ConversationLinksCollection.onAddStub $type $position")
        observer.onAddStub(type, position)
    }

    /**
     * Метод, вызываемый перед добавлением нижнего прелоадера.
     */
    override fun onAddThrobber(position: ViewPosition) {
        Timber.d("ConversationLinksCollection.onAddThrobber $position")
        observer.onAddThrobber(position)
    }

    /**
     * Метод, вызываемый после удаления заглушки из реестра данных.
     */
    override fun onRemoveStub() {
        // Removal carries no type or position, so the callback decides which stub to drop.
        Timber.d("ConversationLinksCollection.onRemoveStub")
        observer.onRemoveStub()
    }

    /**
     * Метод, вызываемый после удаления нижнего прелоадера из реестра данных.
     */
    override fun onRemoveThrobber() {
        Timber.d("ConversationLinksCollection.onRemoveThrobber")
        observer.onRemoveThrobber()
    }
}
