package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Интерфейс для обработки клика по кнопке раскрытия коллажа получателей.
 */
interface OnExpandCollageClickListener {
    /**
     * Обрабатывает нажатие на кнопку раскрытия коллажа.
     * @param expand true - раскрыть коллаж, false - свернуть.
     */
    fun onExpandCollageClick(expand: Boolean)
}
