package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * UI фильтр ленты новостей.
 *
 * @param sessionHelper помощник сессии загрузки ленты.
 */
internal class NewsListUiFilter(
    private val sessionHelper: NewsSessionHelper
) : ListFilter() {

    /** Название выбранного фильтра ленты, null или пусто — фильтр не выбран. */
    var currentFilterName: String? = null

    override fun queryBuilder(): ListFilter.Builder<UniversalBindingItem, FeedListFilter> = Builder()

    /**
     * Билдер фильтра запроса ленты; запрос открывает сессию загрузки, если её нет.
     */
    private inner class Builder : ListFilter.Builder<UniversalBindingItem, FeedListFilter>() {

        override fun build(): FeedListFilter {
            if (!sessionHelper.hasActiveSession()) sessionHelper.newSession()
            return FeedListFilter()
        }
    }
}
