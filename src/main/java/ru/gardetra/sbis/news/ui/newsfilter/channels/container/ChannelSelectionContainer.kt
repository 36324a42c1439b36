/*
 * Hosts a news-filter selection fragment inside a selection window that has a search panel in its
 * header. Subclasses supply the layout. inflateContentView inflates that layout into the window
 * and then finds the embedded fragment by id. Apply clicks, back presses and the content view id
 * are passed to that fragment. The search panel is captured when the header search view is
 * inflated and is returned by findSearchPanel. Show and action calls go to an enclosing container
 * found through ContentFragmentUtils.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.BaseNewsFilterSelectionFragment
import ru.gardetra.sbis.socnet_common.R

/**
 * Контейнер фрагментов выбора пользовательских каналов
 */
internal abstract class ChannelSelectionContainer :
        SelectionWindowContent<ChannelSelectionContainerContract.View, ChannelSelectionContainerContract.Presenter>(),
        ChannelSelectionContainerContract.View,
        Container,
        Container.Showable,
        Container.Closeable {

    /**
     * Assigned in inflateContentView, so any member that forwards to it throws if it is called
     * before inflation.
     */
    private lateinit var content: BaseNewsFilterSelectionFragment<*, *, *>
    /**
     * Assigned only in onSearchViewInflated, so findSearchPanel throws if it is called before the
     * header search view exists.
     */
    private lateinit var searchPanel: SearchInput

    override fun getPresenterView(): ChannelSelectionContainer {
        return this
    }

    override fun createPresenter(): ChannelSelectionContainerContract.Presenter {
        return ChannelSelectionContainerPresenter()
    }

    override fun inject() {}

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(getContentLayoutRes(), container, true)
        // The inflated layout must contain a fragment with this id whose class extends
        // BaseNewsFilterSelectionFragment, otherwise the cast fails.
        content = childFragmentManager.findFragmentById(ru.gardetra.sbis.news.R.id.news_selection_fragment) as BaseNewsFilterSelectionFragment<*, *, *>
    }

    @LayoutRes
    abstract fun getContentLayoutRes(): Int

    override fun getContentViewId(): Int {
        return content.getContentViewId()
    }

    override fun isCloseHoodVisible(): Boolean {
        return false
    }

    override fun onApplyClick() {
        content.onApplyClick()
    }

    override fun isAcceptButtonVisible(): Boolean = true

    override fun hasSearchViewDivider(): Boolean {
        return false
    }

    override fun getSearchViewLayoutRes(): Int {
        return R.layout.socnet_common_filter_selection_search_panel
    }

    override fun onSearchViewInflated(view: View) {
        super.onSearchViewInflated(view)
        searchPanel = view as SearchInput
    }

    /**
     * Возвращает панель поиска в заголовке окна
     */
    fun findSearchPanel(): SearchInput {
        return searchPanel
    }

    override fun onCloseContent() {}

    override fun onBackPressed(): Boolean {
        return content.onBackPressed()
    }

    override fun closeContainer() {
        // Closing pops the back stack of the parent fragment's child manager rather than this
        // fragment's own; with no parent fragment the call does nothing.
        parentFragment?.childFragmentManager?.popBackStackImmediate()
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? {
        return SbisListViewVisibilityDispatcher()
    }

    override fun showContent() {
        // Forwards to the nearest container that implements Showable; if the lookup returns null,
        // the call is dropped.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onContentAction(action: String, data: Bundle?) {
        ContentFragmentUtils.containerAs(this, Container::class.java)?.onContentAction(action, data)
    }

    /**
     * Обновляет заголовок зависимого окна
     */
    fun updateHeader(item: FilterWindowHeaderItem) {
        setHeaderViewModel(item)
    }

}
