package ru.gardetra.sbis.wiki.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель обновлений коллекции
 */
abstract class CollectionObserverOfKnowledgeBaseFastAccessViewModel{

    /**
     * Начало обновления коллекции
     */
    abstract fun onBeginUpdate()

    /**
     * Завершение обновления коллекции
     */
    abstract fun onEndUpdate()

    /**
     * Добавление в конец
     */
    abstract fun onAdd(added: ArrayList<ItemWithIndexOfKnowledgeBaseFastAccessViewModel>)

    /**
     * Замена элементов
     */
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfKnowledgeBaseFastAccessViewModel>)

    /**
     * Перемещение элементов
     */
    abstract fun onMove(indexPairs: ArrayList<IndexPair>)

    /**
     * Удалить из коллекции
     */
    abstract fun onRemove(removed: ArrayList<Long>)

    /**
     * Полное обновление
     */
    abstract fun onReset(items: ArrayList<KnowledgeBaseFastAccessViewModel>)

    /**
     * Показать постраничную загрузку
     */
    abstract fun onAddThrobber(position: ViewPosition)

    /**
     * Скрыть постраничную загрузку
     */
    abstract fun onRemoveThrobber()

    /**
     * Показать постотображение
     */
    abstract fun onAddStub(stub: StubType, position: ViewPosition)

    /**
     * Скрыть постотображение
     */
    abstract fun onRemoveStub()

    
    /**
     * Empty companion object, kept so companion extensions can be declared. onReset carries plain
     * view models for the whole list, onAdd and onReplace carry indexed items, and onRemove
     * carries only Long values.
     */
    companion object
}
