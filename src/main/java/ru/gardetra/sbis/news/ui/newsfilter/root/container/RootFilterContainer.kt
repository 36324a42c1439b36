/*
 * Hosts the filter list fragment inside a selection window and connects it to whatever container
 * encloses this window. inflateContentView inflates a layout that declares the inner
 * RootFilterFragment and stores it in content, so every member that reads content works only after
 * that step. The filter configuration decides two things: the header title and whether a search
 * panel layout is inflated above the list, whose data binding is then handed to the inner fragment
 * through getSearchPanelBinding. Routing, show, close and content-action calls go up to the
 * nearest enclosing container implementing the matching interface, while close and show-animation
 * events go down to content.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsFilterConfiguration
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterScreenRouter
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterSearchPanelHost
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterFragment

/**
 * Контейнер для отображения фильтров с поискам
 */
internal class RootFilterContainer
    : SelectionWindowContent<RootFilterContainerContract.View, RootFilterContainerContract.Presenter>(), RootFilterContainerContract.View,
      FilterScreenRouter, Container, Container.Showable, Container.Closeable, Content.ShowAnimationListener, FilterSearchPanelHost {

    // Set in onSearchViewInflated and cleared in onDestroy; it stays null when no search view
    // layout is inflated, and the inner fragment then uses its adapter's own panel.
    private var searchPanelViewBinding: ViewDataBinding? = null

    // Assigned only in inflateContentView; getContentViewId, onCloseContent and both animation
    // callbacks throw if they run before it.
    private lateinit var content: RootFilterFragment

    // Read from the arguments passed to newInstance, or from the singleton module configuration
    // when none was given. It is null when neither has a configuration.
    private val configuration: NewsFilterConfiguration?
        get() = arguments?.getSerializable("NewsFilterFragment.CONFIGURATION") as? NewsFilterConfiguration
            ?: NewsSingletonComponentProvider.get().moduleConfiguration?.newsFilterConfiguration

    public override fun getPresenterView(): RootFilterContainer = this

    override fun createPresenter(): RootFilterContainerContract.Presenter =
        RootFilterContainerPresenter()

    // The list view id comes from the inner fragment, so the window can locate the list that
    // content owns.
    public override fun getContentViewId(): Int = content.provideContentViewId()

    override fun isCloseHoodVisible() = false

    override fun inflateContentView(layoutInflater: LayoutInflater, contentContainer: ViewGroup) {
        layoutInflater.inflate(R.layout.news_filter_root_content, contentContainer, true)
        // The lookup relies on the inflated layout declaring a RootFilterFragment under
        // news_root_fragment; any other fragment type there makes the cast throw.
        content = childFragmentManager
                .findFragmentById(R.id.news_root_fragment) as RootFilterFragment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        view.findViewById<FrameLayout>(ru.gardetra.sbis.base_components.R.id.base_components_content_container)
            ?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = SbisListViewVisibilityDispatcher()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the title is replaced in a copy of the header model, and nothing changes when there
        // is no configuration or it has no titleRes.
        configuration?.titleRes?.let { titleRes ->
            updateHeaderViewModel {
                it.copy(titleRes = titleRes)
            }
        }
    }

    public override fun getSearchViewLayoutRes(): Int {
        // The channel header layout is returned only when searchInTop is explicitly true; a null
        // configuration or false flag yields 0.
        return if (configuration?.searchInTop == true) {
            R.layout.news_root_filter_item_channel_header
        } else {
            0
        }
    }

    public override fun onSearchViewInflated(searchView: View) {
        super.onSearchViewInflated(searchView)
        // The binding must exist before the inner fragment's initViews reads it through
        // getSearchPanelBinding.
        searchPanelViewBinding = DataBindingUtil.bind(searchView)
    }

    public override fun getSearchPanelBinding(): ViewDataBinding? = searchPanelViewBinding

    override fun hasSearchViewDivider() = false
    override fun hasHeaderDivider() = false

    public override fun openPeopleFilter() {
        // If no enclosing container implements FilterScreenRouter, the safe call makes this a
        // no-op, and the same holds for every forwarding method below.
        ContentFragmentUtils.containerAs(this, FilterScreenRouter::class.java)?.openPeopleFilter()
    }

    public override fun openGroupFilter() {
        ContentFragmentUtils.containerAs(this, FilterScreenRouter::class.java)?.openGroupFilter()
    }

    public override fun onFilterSelected() {
        ContentFragmentUtils.containerAs(this, FilterScreenRouter::class.java)?.onFilterSelected()
    }

    // Marks the inner fragment closed, which makes its hideKeyboard also hide the keyboard through
    // its root view.
    override fun onCloseContent() = content.onCloseContent()

    override fun showContent() {
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onContentAction(actionId: String, data: Bundle?) {
        ContentFragmentUtils.containerAs(this, Container::class.java)?.onContentAction(actionId, data)
    }

    // The inner fragment queues list updates between these two calls and replays them when the
    // animation finishes.
    override fun onStartShowAnimation() = content.onStartShowAnimation()

    override fun onFinishShowAnimation() = content.onFinishShowAnimation()

    override fun closeContainer() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun inject() {
        // Intentionally blank
    }

    override fun onDestroy() {
        // Cleared before super so the window no longer holds the search view's binding past
        // destruction.
        searchPanelViewBinding = null
        super.onDestroy()
    }

    companion object {

        /**
         * Создать новый экземпляр [RootFilterContainer]
         * @param stubParamsFactory конфигурация фильтра новостей
         * @return новый экземпляр [RootFilterContainer]
         */
        @JvmStatic
        fun newInstance(stubParamsFactory: NewsFilterConfiguration?): RootFilterContainer {
            val fragment = RootFilterContainer()
            val args = Bundle()
            // The key must match the one the configuration getter reads; a null value is stored as
            // is, and the getter then falls back to the module configuration.
            args.putSerializable("NewsFilterFragment.CONFIGURATION", stubParamsFactory)
            fragment.arguments = args
            return fragment
        }
    }
}
