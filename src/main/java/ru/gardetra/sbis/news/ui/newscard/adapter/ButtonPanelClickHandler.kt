package ru.gardetra.sbis.news.ui.newscard.adapter

import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData

/**
 * Интерфейс для обработки клика по кнопке панели кнопок новости.
 */
interface ButtonPanelClickHandler {
    /**
     * Обрабатывает нажатие на кнопку, открывающую веб-страницу.
     * @param buttonData данные кнопки.
     */
    fun onWebViewButtonClick(buttonData: WebViewButtonData)
}
