package ru.gardetra.sbis.news.view.listview

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.news.R

/**
 * Возможные варианты пустого состояния ленты новостей.
 *
 * @property key Идентификатор текста заглушки.
 * @see StubViewCase
 */
enum class NewsEmptyViewCase(val key: Int) {
    /** Новостей нет. */
    NEWS_LIST_JUST_EMPTY(key = StubViewCase.NO_NEWS.messageRes),
    /** По запросу ничего не найдено. */
    EMPTY_LIST_BY_SEARCH_REQUEST(key = StubViewCase.NO_SEARCH_RESULTS.messageRes),
    /** По фильтрам ничего не найдено. */
    NEWS_LIST_EMPTY_CAUSE_FILTER(key = StubViewCase.NO_FILTER_RESULTS.messageRes),
    /** Подписок нет. */
    NEWS_FILTER_SUBSCRIPTION_LIST_JUST_EMPTY(key = R.string.news_filter_subscription_list_is_empty),
    /** Интернет соединение недоступно. */
    CHECK_NETWORK_CONNECTION(key = StubViewCase.NO_CONNECTION.messageRes),
    /** Дефолтная ошибка. */
    DEFAULT_ERROR(key = StubViewCase.SBIS_ERROR.messageRes);

    /**
     * Keys are message resource ids, so cases can be restored from the id of the displayed text.
     */
    companion object {
        /** Метод получения [NewsEmptyViewCase] по идентификатору кейса заглушки. */
        fun getByKey(key: Int): NewsEmptyViewCase? {
            // If two cases share an id, the one declared first wins. An unknown id returns null.
            return entries.firstOrNull { it.key == key }
        }
    }
}
