package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM

/**
 * Контракт экрана выбора каналов-групп для фильтра ленты новостей.
 */
interface NewsGroupListFilterContract {

    /** Представление списка каналов. */
    interface View : NewsFilterSelectionContract.View<NewsGroupChannelListVM>

    /** Презентер списка каналов. */
    interface Presenter : NewsFilterSelectionContract.Presenter<View>
}
