package ru.gardetra.sbis.knowledge.articlelist.host

import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo

/**
 * Обработчик событий хоста для фрагментов, которые находятся в хосте.
 */
interface ArticleHostEventHandler {

    /**
     * Пользователь нажал на кнопку прокрутки к началу списка.
     */
    fun onScrollToTopClick()

    /**
     * Реагирование на прогрузку фильтра из настроек.
     *
     * @param filterInfo информация по загруженному фильтру.
     */
    fun onFilterLoaded(filterInfo: ArticleFilterInfo)

    /**
     * Нужно запросить состояние фаб-кнопки.
     */
    fun requestFABVisibility()

    /**
     * Нужно запросить состояние кнопки в тулбаре и ее обработчиков.
     */
    fun requestToolbarButtonState()

    /**
     * При нажатии на фаб-кнопку.
     */
    fun onFABClick() {}

    /**
     * При нажатии на кнопку в тулбаре.
     */
    fun onToolbarButtonClick() {}
}
