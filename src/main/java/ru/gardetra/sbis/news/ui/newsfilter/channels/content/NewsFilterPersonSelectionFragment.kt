/*
 * Selection screen for person channels, shaped like the group screen but typed to
 * NewsPersonChannelListVM and the person-list contract. Its presenter comes from the person filter
 * Dagger component, built from a themed context and the news singleton component. The same
 * presenter is given to the adapter as its click handler, and the fragment returns itself as that
 * presenter's view, so list events and view updates both go through one presenter.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.filter.channels.personfilterselection.DaggerNewsPersonListFilterComponent
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.BaseNewsFilterSelectionAdapter
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.NewsPersonFilterSelectionAdapter
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM

class NewsFilterPersonSelectionFragment :
        BaseNewsFilterSelectionFragment<NewsPersonChannelListVM,
                NewsPersonListFilterContract.View,
                NewsPersonListFilterContract.Presenter>(),
        NewsPersonListFilterContract.View {

    /**
     * The presenter drives this fragment directly through the person contract.
     */
    override fun getPresenterView(): NewsPersonListFilterContract.View = this

    /**
     * Builds a new Dagger component on each call, using the news singleton component for shared
     * dependencies.
     */
    override fun createPresenter(): NewsPersonListFilterContract.Presenter {
        return DaggerNewsPersonListFilterComponent.factory()
                .create(
                        themedContext = SbisThemedContextFactory.createFrom(this),
                        component = NewsSingletonComponentProvider.get()
                )
                .getPresenter()
    }

    /**
     * The contract's Presenter is an ItemClickHandler. The presenter must
     * exist before the base onCreate calls this.
     */
    override fun createAdapter(): BaseNewsFilterSelectionAdapter<NewsPersonChannelListVM> =
            NewsPersonFilterSelectionAdapter(presenter)

    companion object {

        @JvmStatic
        fun newInstance(): NewsFilterPersonSelectionFragment =
                NewsFilterPersonSelectionFragment()
    }
}
