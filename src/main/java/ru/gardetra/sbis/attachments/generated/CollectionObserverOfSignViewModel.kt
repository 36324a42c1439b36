package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Страницы и справка
 */
abstract class CollectionObserverOfSignViewModel {
    /**
     * Подготовка к изменению
     * @method onBeginUpdate
     */
    abstract fun onBeginUpdate()

    /**
     * Коллбек на добавление элементов
     * @method onAdd
     * @param startPosition Добавляемые элементы
     */
    abstract fun onAdd(startPosition: ArrayList<ItemWithIndexOfSignViewModel>)

    /**
     * Коллбэк на добавление заглушки
     * @method onAddStub
     * @param type Тип заглушки
     * @param origin Место появления заглушки
     */
    abstract fun onAddStub(type: StubType, origin: ViewPosition)

    /**
     * Коллбэк на добавление подгрузчика
     * @method onAddThrobber
     * @param origin Место появления подгрузчика
     */
    abstract fun onAddThrobber(origin: ViewPosition)

    /**
     * Завершение обновления
     * @method onEndUpdate
     */
    abstract fun onEndUpdate()

    /**
     * Коллбек на добавление переноса
     * @method onMove
     * @param pairs Перенесенные элементы
     */
    abstract fun onMove(pairs: ArrayList<IndexPair>)

    /**
     * Коллбек на добавление удаляемых элементов
     * @method onRemove
     * @param indexes Идентификаторы удаляемых элементов
     */
    abstract fun onRemove(indexes: ArrayList<Long>)

    /**
     * Удаление заглушки
     * @method onRemoveStub
     */
    abstract fun onRemoveStub()

    /**
     * Удаление подгрузчика
     * @method onRemoveThrobber
     */
    abstract fun onRemoveThrobber()

    /**
     * Коллбек на добавление документов для обновления
     * @method onReplace
     * @param items Обновленные документы
     */
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfSignViewModel>)

    /**
     * Коллбек на добавление полной перезаписи
     * @method onReset
     * @param items Новые элементы
     */
    abstract fun onReset(items: ArrayList<SignViewModel>)

    /**
     * Empty. Implementations of this observer are handed to CollectionOfSignViewModel.setObserver
     * and receive its update callbacks.
     */
    companion object {

    }
}
