package ru.gardetra.sbis.news.adapter.listener

import ru.gardetra.sbis.news.data.model.NewsAction

/**
 * Обработчик нажатия по кнопкам (действий) новости.
 */
fun interface NewsActionListener {

    /**
     * Метод, вызываемый при нажатии на действие.
     *
     * @param newsUuid идентификатор новости, на которую действие нажато.
     * @param action действие, по которому нажали.
     */
    fun onActionClick(newsUuid: String, action: NewsAction)
}
