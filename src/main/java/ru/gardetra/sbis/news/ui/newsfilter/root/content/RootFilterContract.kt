/*
 * Pairs a view and presenter for a filter screen: the view shows a two-way paged, searchable list
 * of universal binding items and takes navigation and scroll commands, while the presenter handles
 * search, logical filter events and channel item clicks.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener

interface RootFilterContract {

    /**
     * Both parent views are typed on UniversalBindingItem, so paged and search results share one
     * item type.
     */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem>,
        SearchableView<UniversalBindingItem> {

        fun openGroupSelection()
        fun openPeopleSelection()
        fun closeFilterScreen()
        fun scrollToSearchTop()
        fun resetUiStateForSearch()
        fun stopListViewScroll()
        fun changeBaseScrollEnabled(enabled: Boolean)
    }

    interface Presenter : SearchablePresenter<View>,
        LogicalFilterListener,
        ItemClickHandler<ChannelFilterListVM>
}
