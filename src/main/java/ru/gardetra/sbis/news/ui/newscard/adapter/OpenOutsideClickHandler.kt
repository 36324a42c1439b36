package ru.gardetra.sbis.news.ui.newscard.adapter

import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM

/**
 * Интерфейс для обработки клика по кнопке внешнего перехода.
 */
interface OpenOutsideClickHandler {
    /**
     * Обрабатывает нажатие на кнопку внешнего перехода.
     * @param newsOutsideVM вьюмодель кнопки перехода.
     */
    fun onOpenOutsideClick(newsOutsideVM: NewsOpenOutsideVM)
}
