/*
 * Shows the filter list through RootFilterAdapter and carries out the view contract that a
 * Dagger-built presenter drives: list updates, keyboard and cursor in the search panel, scrolling
 * and navigation. The search panel is either built from a binding supplied by the parent container
 * or taken from the adapter, and filterSearchPanelHolder prefers the first. While the container's
 * show animation runs, updateDataList calls are queued and replayed once it ends. A non-empty
 * update asks the enclosing Showable container to show content on a later main-loop pass.
 * Navigation goes upward through ContentFragmentUtils.containerAs, so it does nothing when no
 * enclosing container implements the router.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.fragment.selection.ViewIdentifierProvider
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.filter.root.DaggerRootFilterComponent
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterScreenRouter
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterSearchPanelHolder
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterSearchPanelHost
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterSearchViewHolder
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.RootFilterAdapter
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate

/**
 * Корневой фрагмент экрана фильтров.
 */
internal class RootFilterFragment
    : BaseListFragmentWithTwoWayPagination<UniversalBindingItem, RootFilterAdapter, RootFilterContract.View, RootFilterContract.Presenter>(), RootFilterContract.View,
      Content, ViewIdentifierProvider, Content.ShowAnimationListener {

    // Main-looper handler used to post showContent after a list update has been applied.
    private val handler = Handler(Looper.getMainLooper())
    // Updates queued while animating; onFinishShowAnimation runs them in arrival order and then
    // empties the list.
    private val deferred = mutableListOf<Runnable>()
    // Set once by onCloseContent and never reset here; after that, hideKeyboard also hides the
    // keyboard through the fragment's root view.
    private var isClosed: Boolean = false
    // True between onStartShowAnimation and onFinishShowAnimation; while set, updateDataList
    // defers instead of applying.
    private var animating: Boolean = false
    // Gate checked by scrollToPosition; the presenter toggles it through changeBaseScrollEnabled,
    // and scrollToSearchTop always turns it back on.
    private var baseScrollEnabled: Boolean = true

    // Built in initViews only when a host supplies a search panel binding; disposed and cleared in
    // onDestroyView.
    private var searchPanelHolder: FilterSearchViewHolder? = null

    // The container's panel wins; the adapter's holder is used only when none was built, and both
    // may be null.
    private val filterSearchPanelHolder: FilterSearchPanelHolder?
        get() = searchPanelHolder ?: mAdapter.searchPanelHolder

    public override fun getPresenterView(): RootFilterFragment = this

    override fun createPresenter(): RootFilterContract.Presenter {
        // The presenter gets the news singleton component and a themed context derived from this
        // fragment, so it must be created once the fragment can supply that context.
        return DaggerRootFilterComponent.builder()
                .newsSingletonComponent(NewsSingletonComponentProvider.get())
                .themeContext(SbisThemedContextFactory.createFrom(this))
                .build().presenter
    }

    public override fun showLoadingError(errorTextResId: Int) {
        // Both error overloads show the message through the popup error delegate rather than
        // inside the list.
        popupErrorDelegate(this).showLoadingError(errorTextResId)
    }

    override fun showLoadingError(errorText: String) {
        popupErrorDelegate(this).showLoadingError(errorText)
    }

    public override fun scrollToPosition(position: Int) {
        // When disabled, the request is dropped, not queued, so a scroll asked for during that
        // time never happens.
        if (baseScrollEnabled) {
            super.scrollToPosition(position)
        }
    }

    override fun getLayoutRes(): Int = ru.gardetra.sbis.news.R.layout.news_fragment_news_filter_root

    override fun inject() {
        // not used
    }

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        mSbisListView = mainView.findViewById(ru.gardetra.sbis.news.R.id.news_list_view)

        mSbisListView?.apply {
            // The pagination layout manager and the adapter are attached before the dividers, and
            // mAdapter must already exist from onCreate.
            layoutManager = PaginationLayoutManager(requireContext())
            setAdapter(mAdapter)
            setSwipeColorSchemeColors(
                ThemeUtil.getThemeColor(requireContext(), androidx.appcompat.R.attr.colorAccent)
            )

            configureForSelectionRecyclerView()

            recyclerView.configureForRecyclerView()
        }

        // The parent fragment is tried before the activity; RootFilterContainer implements
        // FilterSearchPanelHost and supplies its search panel binding this way.
        val host = parentFragment as? FilterSearchPanelHost
                ?: activity as? FilterSearchPanelHost

        // With no host or a null binding, for example when searchInTop is off, no holder is built
        // and the adapter's panel is used instead.
        searchPanelHolder = host?.searchPanelBinding?.let {
            FilterSearchViewHolder(
                    it,
                    presenter,
                    mAdapter.pendingSearchFocus
            ).apply {
                executeBind(ChannelFilterHeaderVM())
            }
        }
    }

    private fun AbstractListView<*, *>.configureForSelectionRecyclerView() {
        recyclerView.isVerticalScrollBarEnabled = false
    }

    private fun RecyclerView.configureForRecyclerView() {
        // Divider colour and thickness are read from the theme through requireContext, so this
        // runs only while the fragment is attached.
        Decoration().apply {
            // Для элементов с типом 4 не рисуем разделитель
            When(viewTypeNotIn(4))
            drawer(
                SolidDividerDrawer(
                    SeparatorColor.DEFAULT.getValue(requireContext()),
                    BorderThickness.S.getDimenPx(requireContext())
                )
            )
        }
                .let { addItemDecoration(it) }
    }

    override fun provideContentViewId(): Int = ru.gardetra.sbis.news.R.id.news_list_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before initViews attaches it. The presenter must
        // implement ItemClickHandler and SearchablePresenter.
        mAdapter =
            RootFilterAdapter(presenter, presenter, presenter)
    }

    override fun onCloseContent() {
        // Only records the close; the keyboard is affected on the next hideKeyboard call.
        isClosed = true
    }

    override fun onFinishShowAnimation() {
        animating = false
        // Each replayed call re-enters updateDataList with animating already false, so it is
        // applied directly instead of being queued again.
        deferred.forEach { it.run() }
        deferred.clear()
    }

    override fun onStartShowAnimation() {
        animating = true
    }

    override fun updateDataList(dataList: List<UniversalBindingItem>?, offset: Int) {
        if (animating) {
            // The arguments are captured now, so a replay applies exactly the list and offset
            // passed during the animation.
            deferred += Runnable { updateDataList(dataList, offset) }
        } else {
            super.updateDataList(dataList, offset)

            if (!dataList.isNullOrEmpty()) {
                // Only non-empty data triggers showContent, so an empty result never reveals the
                // container from here.
                handler.post {
                    ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
                }
            }
        }
    }

    override fun openPeopleSelection() {
        // The keyboard is hidden before navigating, and openGroupSelection does the same.
        hideKeyboard()
        ContentFragmentUtils.containerAs(this, FilterScreenRouter::class.java)?.openPeopleFilter()
    }

    override fun showKeyboard() {
        val searchPanelHolder = filterSearchPanelHolder

        // With no panel yet, the focus request is stored on the adapter as pendingSearchFocus
        // instead of being lost.
        if (searchPanelHolder != null) {
            searchPanelHolder.showKeyboard()
        } else {
            // Пробуем под капотом открыть клавиатуру после появления вью
            mAdapter.pendingSearchFocus = true
        }
    }

    override fun hideKeyboard() {
        filterSearchPanelHolder?.hideKeyboard()

        // After close, hiding through the panel alone is not relied upon, so the keyboard is also
        // hidden through the fragment view when it exists.
        if (isClosed) {
            view?.let(KeyboardUtils::hideKeyboard)
        }
    }

    override fun changeBaseScrollEnabled(enabled: Boolean) {
        baseScrollEnabled = enabled
    }

    override fun showCursorInSearch() {
        filterSearchPanelHolder?.showCursorInSearch()
    }

    override fun hideCursorFromSearch() {
        filterSearchPanelHolder?.hideCursorFromSearch()
    }

    override fun closeFilterScreen() {
        ContentFragmentUtils.containerAs(this, FilterScreenRouter::class.java)?.onFilterSelected()
    }

    override fun clearSearchQuery() {
        filterSearchPanelHolder?.clearSearchText()
    }

    override fun openGroupSelection() {
        hideKeyboard()
        ContentFragmentUtils.containerAs(this, FilterScreenRouter::class.java)?.openGroupFilter()
    }

    override fun onDestroyView() {
        // Disposes whichever holder is active, including the adapter's when the container supplied
        // none, before the view hierarchy goes away.
        filterSearchPanelHolder?.dispose()
        searchPanelHolder = null

        super.onDestroyView()
    }


    override fun resetUiStateForSearch() {
        showControls()
        // Controls are shown at once, while hiding the information view is posted to the list view
        // and runs on a later pass.
        mSbisListView?.run { post { hideInformationView() } }
    }

    // These four toggles have empty bodies and change no state.
    fun disableFilters() = Unit
    fun enableFilters() = Unit

    fun disableFolders() = Unit
    fun enableFolders() = Unit

    override fun onBackPressed(): Boolean = false

    // Works on a posted pass so the target's view holder and sizes reflect the current layout; if
    // the target is not laid out, it does nothing.
    private fun scrollToStubOrItemBorder(targetPos: Int) {
        mSbisListView?.recyclerView?.let { recyclerView ->
            recyclerView.post {
                val visibleContentHeight: Int = recyclerView.height - recyclerView.paddingBottom
                val holder = recyclerView.findViewHolderForAdapterPosition(targetPos)
                val target = holder?.itemView ?: return@post

                // Требуемый контент, что бы от верха дорасти до стаба с заглушкой
                val contentHeightToStub = target.height + recyclerView.resources
                        .getDimensionPixelSize(R.dimen.empty_view_min_height)

                // Example: list height 1000, padding 0, header 200, stub minimum 300 gives 500 <
                // 1000, so targetTop is 500; with header top at 100 it scrolls by -400, moving the
                // header down to 500.
                if (contentHeightToStub < visibleContentHeight) {
                    // В пределы видимой области влезает сам хедер, и стаб с заглушкой -
                    // скроллим немного ниже, что бы полностью их показать
                    val targetTop = (visibleContentHeight - contentHeightToStub)
                    if (target.top != targetTop) {
                        // A positive result scrolls content up and a negative one scrolls it down,
                        // until the header's top reaches targetTop.
                        val scrollBy = target.top - targetTop
                        recyclerView.smoothScrollBy(0, scrollBy)
                    }
                } else {
                    // Иначе скроллим до самой шапки, если нет, то скроллить некуда
                    if (RecyclerViewExt.findFirstCompletelyVisibleItemPosition(
                                    recyclerView) != targetPos) {
                        // Если вся шапка целиком не видна
                        recyclerView.smoothScrollBy(0, target.top)
                    }
                }
            }
        }
    }

    override fun stopListViewScroll() {
        // Stops any fling or smooth scroll in progress, including one started by
        // scrollToStubOrItemBorder.
        mSbisListView?.recyclerView?.stopScroll()
    }

    override fun scrollToSearchTop() {
        // Панель поиска вынесена в контейнер - достаточно проскроллить список в начало
        if (searchPanelHolder != null) {
            // Scrolling is re-enabled first, otherwise scrollToPosition would drop the request
            // while the gate is off.
            changeBaseScrollEnabled(true)
            scrollToPosition(0)
            return
        }

        // Looks for the first item of view type 2; a null adapter or no match gives -1 and skips
        // the scroll.
        val headerPosition = mAdapter?.getFirstItemPositionByType(2) ?: -1
        if (headerPosition != -1) {
            scrollToStubOrItemBorder(headerPosition)
        }
        // Re-enabled after the posted scroll has been scheduled, so both paths leave base
        // scrolling on.
        changeBaseScrollEnabled(true)
    }
}
