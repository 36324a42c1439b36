package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM

/**
 * Контракт экрана выбора каналов-персон для фильтра ленты новостей.
 */
interface NewsPersonListFilterContract {

    /** Представление списка каналов. */
    interface View : NewsFilterSelectionContract.View<NewsPersonChannelListVM>

    /** Презентер списка каналов. */
    interface Presenter : NewsFilterSelectionContract.Presenter<View>
}
