/*
 * Selection screen for group channels. It binds the base fragment to NewsGroupChannelListVM items
 * and to the group-list contract. The presenter comes from a Dagger component built from a themed
 * context for this fragment and the news singleton component. The adapter receives that presenter
 * as its click handler, so taps on items go back to it, while the fragment registers itself as the
 * presenter's view.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.filter.channels.groupfilterselection.DaggerNewsGroupListFilterComponent
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.BaseNewsFilterSelectionAdapter
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.NewsGroupFilterSelectionAdapter
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM

class NewsFilterGroupSelectionFragment :
        BaseNewsFilterSelectionFragment<NewsGroupChannelListVM,
                NewsGroupListFilterContract.View,
                NewsGroupListFilterContract.Presenter>(),
        NewsGroupListFilterContract.View {

    /**
     * The presenter drives this fragment directly through the group contract.
     */
    override fun getPresenterView(): NewsGroupListFilterContract.View = this

    /**
     * Each call builds a fresh component, so the presenter gets a new object graph every time it
     * is created.
     */
    override fun createPresenter(): NewsGroupListFilterContract.Presenter {
        return DaggerNewsGroupListFilterComponent.factory()
                .create(
                        themedContext = SbisThemedContextFactory.createFrom(this),
                        component = NewsSingletonComponentProvider.get()
                )
                .getPresenter()
    }

    /**
     * The contract's Presenter is an ItemClickHandler. The presenter must
     * already exist, which is why the base calls this after super.onCreate.
     */
    override fun createAdapter(): BaseNewsFilterSelectionAdapter<NewsGroupChannelListVM> =
            NewsGroupFilterSelectionAdapter(presenter)

    companion object {

        @JvmStatic
        fun newInstance(): NewsFilterGroupSelectionFragment =
                NewsFilterGroupSelectionFragment()
    }
}
