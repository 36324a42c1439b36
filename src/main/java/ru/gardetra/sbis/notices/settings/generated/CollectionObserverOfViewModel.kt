package ru.gardetra.sbis.notices.settings.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель за контейнером.
 */
abstract class CollectionObserverOfViewModel {
    /**
     * Событие начала изменения коллекции, в частности, любых обновлений - моментальных или асинхронных.
     */
    abstract fun onBeginUpdate()

    /**
     * Событие завершения изменения коллекции.
     */
    abstract fun onEndUpdate()

    /**
     * Событие замены коллекции.
     */
    abstract fun onReset(items: ArrayList<ViewModel>)

    /**
     * Событие добавления элементов в коллекцию
     * @param items Добавленные элементы, с индексом в коллекции
     */
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfViewModel>)

    /**
     * Событие замены элементов в коллекции
     * @param items Заменяемые фасадом элементы коллекции, с индексом в ней
     */
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfViewModel>)

    /**
     * Событие переноса элементов в коллекции
     * @param indexPairs для каждого изменения коллекции содержит соответствующий ей индекс
     *                элемента до этого изменения и после.
     */
    abstract fun onMove(indexPairs: ArrayList<IndexPair>)

    /**
     * Событие удаления элементов из коллекции
     * @param ids идентификаторы удаленных элементов
     */
    abstract fun onRemove(ids: ArrayList<Long>)

    /**
     * Событие добавления элемента прелоадера в коллекцию
     * @param position позиция прелоадера.
     */
    abstract fun onAddThrobber(position: ViewPosition)

    /**
     * Событие удаления элемента прелоадера из коллекции
     */
    abstract fun onRemoveThrobber()

    /**
     * Событие добавления элемента заглушки в коллекцию
     * @param stubType тип заглушки.
     * @param position позиция заглушки.
     */
    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    /**
     * Событие удаления элемента заглушки из коллекции
     */
    abstract fun onRemoveStub()

    /**
     * Empty companion object. It still lets code declare extension members on
     * CollectionObserverOfViewModel.Companion.
     */
    companion object {
    }
}
