package ru.gardetra.sbis.document.card.executors

import ru.gardetra.sbis.document.card.executors.items.ExecutorItem

/**
 * @see sealed описывает изменения состояний в фрагменте списка исполнителей.
 * @property UpdateItems обновление коллекции исполнителей
 * @property UpdateLoadingStatus обновление статуса загрузки данных
 * @property UpdateSearchQuery обновление поиска
 * @see ExecutorsListReducer обрабатывает данные сообщения, порождая новое состояние - state
 */
internal sealed class ExecutorsListMessage {

    /**
     * @param listItems новые данные списка исполнителей
     */
    class UpdateItems(val listItems: List<ExecutorItem>) : ExecutorsListMessage()

    /**
     * @param flag новый статус загрузки данных
     */
    class UpdateLoadingStatus(val flag: Boolean) : ExecutorsListMessage()

    /**
     * @param value поле ввода на экране
     */
    class UpdateSearchQuery(val value: String) : ExecutorsListMessage()

}
