package ru.gardetra.sbis.news.ui.newscard.adapter

import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM

/**
 * Интерфейс для обработки клика по репосту.
 */
interface OpenRepostNewsClickHandler {
    /**
     * Обрабатывает нажатие на репост.
     * @param newsRepostVM вьюмодель репоста.
     */
    fun onOpenRepostNewsClick(newsRepostVM: NewsRepostVM)
}
