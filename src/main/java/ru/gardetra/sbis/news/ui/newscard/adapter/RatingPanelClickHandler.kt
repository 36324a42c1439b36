package ru.gardetra.sbis.news.ui.newscard.adapter

import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM

/**
 * Интерфейс для обработки клика по кнопкам панели рейтинга.
 */
interface RatingPanelClickHandler {
    /**
     * Обрабатывает нажатие на кнопки панели рейтинга.
     * @param newsRatingVM вьюмодель кнопок рейтинга.
     */
    fun onRatingPanelClick(newsRatingVM: NewsLikeVM)
}
