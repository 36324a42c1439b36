/*
 * Declares the contract shared by both channel filter screens. Views are searchable lists that can
 * also update the filter header, close, show or hide a progress indicator, and stop scrolling.
 * Presenters are searchable, handle item clicks and react to apply.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM

interface NewsFilterSelectionContract {

    interface View<ITEM : UniversalBindingItem> : SearchableView<ITEM> {

        fun setHeaderViewModel(viewModel: FilterWindowHeaderItem)

        fun closeScreen()

        fun showProgress()

        fun hideProgress()

        fun stopListViewScroll()
    }

    /**
     * Clicks are typed to the ChannelListVM base, so the same presenter contract works for the
     * group adapter and the person adapter.
     */
    interface Presenter<VIEW>
        : SearchablePresenter<VIEW>,
            ItemClickHandler<ChannelListVM>,
            SelectionWindowContract.OnApplyClickListener
}
